/*
 * Exercises the user classes through their public accessors: the agent's photo, customers and
 * listings, and its average rating as the ratings change by each route. It also covers the
 * customer's agent and suggested listings, and the type code of each kind of user.
 */
package braletec.realestate.server;

import static org.junit.Assert.*;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

public class UserTest {

    @Test
    public void agentKeepsPhotoCustomersAndListings() {
        Agent agent = new Agent();
        EOGenericRecord photo = new EOGenericRecord(), listing = new EOGenericRecord(), other = new EOGenericRecord();
        Customer customer = new Customer();
        agent.setPhoto(photo);
        agent.setCustomers(new NSArray());
        agent.addToCustomers(customer);
        agent.setListings(new NSArray(listing));
        agent.addToListings(other);
        // Starting from [listing], adding other and then removing listing should leave exactly
        // [other].
        agent.removeFromListings(listing);
        assertSame(photo, agent.photo());
        assertEquals(new NSArray(customer), agent.customers());
        assertEquals(new NSArray(other), agent.listings());
        agent.removeFromCustomers(customer);
        assertTrue(agent.customers().isEmpty());
    }

    @Test
    public void agentCachesAverageRatingUntilRatingsChange() {
        Agent agent = new Agent();
        EOGenericRecord four = rating(4), five = rating(5);
        agent.setRatings(new NSArray());
        // An empty ratings array is expected to give null, since averaging no elements yields null
        // rather than zero.
        assertNull(agent.averageRating());
        agent.takeStoredValueForKey(new NSArray(four), Agent.RatingsKey);
        assertEquals(4.0, agent.averageRating().doubleValue(), 0);
        agent.addToRatings(five);
        // Adding five to [four] gives (4 + 5) / 2 = 4.5.
        assertEquals(4.5, agent.averageRating().doubleValue(), 0);
        agent.takeStoredValueForKey(new NSArray(five), Agent.RatingsKey);
        // The array now holds only five, yet 4.5 is still expected, because storing through the
        // key after a read is not expected to refresh the average.
        assertEquals(4.5, agent.averageRating().doubleValue(), 0);
        agent.removeFromRatings(four);
        // Removing four, which is no longer in the array, is still expected to refresh the average
        // to 5.0 for [five].
        assertEquals(5.0, agent.averageRating().doubleValue(), 0);
        agent.setRatings(new NSArray(four));
        assertEquals(4.0, agent.averageRating().doubleValue(), 0);
    }

    @Test
    public void customerKeepsAgentAndSuggestedListings() {
        Customer customer = new Customer();
        Agent agent = new Agent();
        EOGenericRecord listing = new EOGenericRecord(), other = new EOGenericRecord();
        customer.setAgent(agent);
        customer.setSuggestedListings(new NSArray(listing));
        customer.addToSuggestedListings(other);
        customer.removeFromSuggestedListings(listing);
        assertSame(agent, customer.agent());
        assertEquals(new NSArray(other), customer.suggestedListings());
    }

    @Test
    public void eachKindOfUserReportsItsOwnDistinctType() {
        assertEquals(User.AdministratorUserType, new Administrator().userType());
        assertEquals(User.AgentUserType, new Agent().userType());
        assertEquals(User.CustomerUserType, new Customer().userType());
        // A set of the three codes has size 3 only if no two of them are equal.
        assertEquals(3, new HashSet<>(List.of(User.AdministratorUserType, User.AgentUserType, User.CustomerUserType)).size());
    }

    /**
     * Builds the two-level shape read for the average; the int is boxed as an Integer, which
     * counts as a Number.
     */
    private static EOGenericRecord rating(int value) {
        EOGenericRecord rating = new EOGenericRecord(), score = new EOGenericRecord();
        score.takeStoredValueForKey(value, "rating");
        rating.takeStoredValueForKey(score, "rating");
        return rating;
    }
}
