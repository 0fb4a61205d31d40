/*
 * Agent user entity that reads and writes a photo and to-many customers, listings and ratings
 * relationships through stored key-value coding, and supplies a memoized average rating for the
 * AgentRating.Average contract. The ratings mutators here reset the cached average, so the next
 * averageRating call recomputes it from the current ratings array.
 */
package braletec.realestate.server;

import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.foundation.NSArray;

import braletec.realestate.common.AgentRating;

public class Agent extends User implements AgentRating.Average {

    ////////////////////////////////////////////////////  Class Methods  ///////////////////////////////////////////////////
    public static final String PhotoKey = "photo";
    public static final String CustomersKey = "customers";
    public static final String ListingsKey = "listings";
    public static final String RatingsKey = "ratings";

    ////////////////////////////////////////////////////  Transient Attributes  ////////////////////////////////////////////
    private transient Number _averageRating = null;


    ////////////////////////////////////////////////////  Instance Methods  ///////////////////////////////////////////////////

    Integer _userType() {
        return AgentUserType;
    }

    public EOEnterpriseObject photo() {
        return (EOEnterpriseObject)storedValueForKey(PhotoKey);
    }

    public void setPhoto(EOEnterpriseObject value) {
        takeStoredValueForKey(value, PhotoKey);
    }

    public NSArray customers() {
        return (NSArray)storedValueForKey(CustomersKey);
    }

    public void setCustomers(NSArray value) {
        takeStoredValueForKey(value, CustomersKey);
    }

    public void addToCustomers(EOEnterpriseObject object) {
        // The relationship helper adds to the customers array under CustomersKey instead of
        // editing the immutable NSArray that customers returns.
        includeObjectIntoPropertyWithKey(object, CustomersKey);
    }

    public void removeFromCustomers(EOEnterpriseObject object) {
        excludeObjectFromPropertyWithKey(object, CustomersKey);
    }

    public NSArray listings() {
        return (NSArray) storedValueForKey(ListingsKey);
    }

    public void setListings(NSArray value) {
        takeStoredValueForKey(value, ListingsKey);
    }

    public void addToListings(EOEnterpriseObject object) {
        includeObjectIntoPropertyWithKey(object, ListingsKey);
    }

    public void removeFromListings(EOEnterpriseObject object) {
        excludeObjectFromPropertyWithKey(object, ListingsKey);
    }

    public NSArray ratings() {
        return (NSArray) storedValueForKey(RatingsKey);
    }

    public void setRatings(NSArray value) {
        takeStoredValueForKey(value, RatingsKey);
        // Replacing the whole ratings array makes any cached average stale, so it is dropped here.
        clearAverageRating();
    }

    public void addToRatings(EOEnterpriseObject object) {
        includeObjectIntoPropertyWithKey(object, RatingsKey);
        clearAverageRating();
    }

    public void removeFromRatings(EOEnterpriseObject object) {
        excludeObjectFromPropertyWithKey(object, RatingsKey);
        clearAverageRating();
    }

    //////////////////////////////////////////////////// AverageRating Implementation ///////////////////////////////////////////////////

    public void clearAverageRating() {
        // Only this method and the three ratings mutators reset the cache, so ratings changed any
        // other way keep the old average until this is called.
        _averageRating = null;
    }

    public Number averageRating() {
        if (_averageRating == null) {
            // The aggregate path averages each rating object's rating.rating value; for example,
            // values 3 and 5 give 4, and a null result stays uncached and is recomputed on the
            // next call.
            _averageRating = (Number) ratings().valueForKey("@avg.rating.rating");
        }
        return _averageRating;
    }
}
