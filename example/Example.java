/*
 * Builds an agent with one listing, two customers and one rating per argument, and links them by
 * hand. It then prints the counts, each customer's link back to the agent, the average rating and
 * the three user type codes.
 */
import braletec.realestate.server.*;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;

/** Does the loading application's part: makes and joins the objects, rates the agent with each argument. */
public class Example {
    public static void main(String[] args) {
        Agent agent = new Agent();
        agent.setCustomers(new NSArray());
        agent.setListings(new NSArray());
        agent.setRatings(new NSArray());
        agent.setPhoto(new EOGenericRecord());
        EOGenericRecord listing = new EOGenericRecord();
        agent.addToListings(listing);
        Customer[] customers = {new Customer(), new Customer()};
        for (Customer customer : customers) {
            customer.setSuggestedListings(new NSArray());
            customer.setAgent(agent);
            agent.addToCustomers(customer);
        }
        // Only the first customer gets the listing, so the loop below prints 1 suggestion and then
        // 0.
        customers[0].addToSuggestedListings(listing);
        for (String arg : args) {
            EOGenericRecord rating = new EOGenericRecord(), value = new EOGenericRecord();
            // Double.valueOf throws NumberFormatException for an argument that is not a number,
            // which ends the run. The value sits two levels deep, under "rating" in a record that
            // is itself stored under "rating".
            value.takeStoredValueForKey(Double.valueOf(arg), "rating");
            rating.takeStoredValueForKey(value, "rating");
            agent.addToRatings(rating);
        }
        System.out.println("customers " + agent.customers().size() + ", listings " + agent.listings().size());
        for (Customer customer : customers) {
            System.out.println("customer's agent " + (customer.agent() == agent) + ", suggestions " + customer.suggestedListings().size());
        }
        System.out.println("average rating " + agent.averageRating());
        System.out.println("user types " + new Administrator().userType() + " " + agent.userType() + " " + customers[0].userType());
    }
}
