/*
 * Serializable ranking result: ranking time, promotion text, ranked users, a separate single user
 * and share URL.
 */
package entity;

import java.io.Serializable;
import java.util.List;

public class RankingInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    public String rankingTime;
    public String promoteStr;//升级Str
    public List<RankingUser> userList;
    public RankingUser userObject;
    public String rankingShareUrl;
}
