/*
 * Passes every reply call straight on to the adapter's discussListener with the same four
 * arguments, adding no logic of its own.
 */
package com.hh.loseface.adapter;

import listener.ReplyListener;

class ReplyForwarder implements ReplyListener {
	final PsProductListAdapter adapter;

	ReplyForwarder(PsProductListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void reply(boolean replyintent, String editContent,
			String forUserId, String userName) {
		adapter.discussListener.reply(replyintent, editContent, forUserId,
				userName);
	}
}
