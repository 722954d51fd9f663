package com.hh.loseface;

import app.net.HandlerCodes;

/**
 * Message codes that the PS screens switch on, named for the reply they stand for. Each one is the
 * code the matching ApiClient request sends to its handler.
 */
public class Action {
	public static final int ACTION_IN_UPLOAD_IMAGE_SUCCESS = HandlerCodes.HANDLER_UPLOADIMAGE_SUCCESS;
	public static final int ACTION_IN_PRAISE_PRODUCT_SUCCESS = HandlerCodes.HANDLER_PRAISE_PRODUCT_SUCCESS;
	public static final int ACTION_IN_DISCUSS_PRODUCT_SUCCESS = HandlerCodes.HANDLER_DISCUSS_PRODUCT_SUCCESS;
	/** requestMoreDiscussList answers with the paged discussion list. */
	public static final int ACTION_IN_DISCUSS_LIST_SUCCESS = HandlerCodes.HANDLER_DISCUSS_MORELIST_SUCCESS;
	public static final int ACTION_IN_REPLY_DISCUSS_SUCCESS = HandlerCodes.HANDLER_DISCUSS_REPLY_SUCCESS;
	public static final int ACTION_IN_SRC_PS_LIST_SUCCESS = HandlerCodes.HANDLER_SRCLIST_SUCCESS;
	public static final int ACTION_IN_PS_LIST_SUCCESS = HandlerCodes.HANDLER_PSPRODUCTLIST_SUCCESS;
}
