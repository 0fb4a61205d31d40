package braletec.realestate.server;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * User is the common superclass of every kind of user; each subclass reports its own type code.
 */
public abstract class User extends EOGenericRecord {

    public static final Integer AdministratorUserType = 1;
    public static final Integer AgentUserType = 2;
    public static final Integer CustomerUserType = 3;

    /**
     * Package-private, so only subclasses in this package can supply a type code.
     */
    abstract Integer _userType();

    public Integer userType() {
        return _userType();
    }
}
