/*
 * Serializable wrapper around a single list of users.
 */
package entity;

import java.io.Serializable;
import java.util.List;

public class UserListWrapper implements Serializable {

    private static final long serialVersionUID = 1L;
    public List<UserEntity> userList;

}
