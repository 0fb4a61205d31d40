/*
 * Administrator user kind, reporting the administrator type code.
 */
package braletec.realestate.server;

public class Administrator extends User {
    
    Integer _userType() {
        return AdministratorUserType;
    }

}
