/*
 * Customer user entity with a to-one agent and a to-many suggested listings relationship, each
 * read and written through stored key-value coding under the key constants declared here.
 */
package braletec.realestate.server;

import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.foundation.NSArray;

public class Customer extends User {

    ////////////////////////////////////////////////////  Class Methods  ///////////////////////////////////////////////////
    public static final String AgentKey = "agent";
    public static final String SuggestedListingsKey = "suggestedListings";

    ////////////////////////////////////////////////////  Instance Methods  ///////////////////////////////////////////////////

    Integer _userType() {
        return CustomerUserType;
    }

    public Agent agent() {
        // The cast requires the stored agent to be an Agent, and any other stored type throws
        // ClassCastException.
        return (Agent)storedValueForKey(AgentKey);
    }

    public void setAgent(Agent value) {
        takeStoredValueForKey(value, AgentKey);
    }


    public NSArray suggestedListings() {
        return (NSArray) storedValueForKey(SuggestedListingsKey);
    }

    public void setSuggestedListings(NSArray value) {
        takeStoredValueForKey(value, SuggestedListingsKey);
    }

    public void addToSuggestedListings(EOEnterpriseObject object) {
        // The relationship helper adds the object under SuggestedListingsKey instead of editing
        // the immutable NSArray returned by suggestedListings.
        includeObjectIntoPropertyWithKey(object, SuggestedListingsKey);
    }

    public void removeFromSuggestedListings(EOEnterpriseObject object) {
        excludeObjectFromPropertyWithKey(object, SuggestedListingsKey);
    }


}
