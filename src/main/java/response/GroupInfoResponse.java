package response;

import entity.QqBinding;

/**
 * Server answer: the QQ group that custom orders are discussed in.
 */
public class GroupInfoResponse {

	public QqBinding response;
}
