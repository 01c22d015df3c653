/*
 * Reads every saved user from the local store and posts the list to a handler as message code 2,
 * which LoginMessageHandler turns into the account dropdown. sendUserList and run do the same
 * work, so it can be called directly or handed to a thread.
 */
package com.quarora.easyinvest.mycount;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.quarora.easyinvest.dao.UserDao;
import com.quarora.easyinvest.dao.impl.UserDaoImpl;
import com.quarora.easyinvest.model.UserInfo2;

import java.util.List;

/**
 * 加载保存的用戶信息.
 * 
 * @ClassName: UserListLoader
 * 
 */
public final class UserListLoader implements Runnable {
	private UserDao cache;
	private Handler handler;

	public UserListLoader(Context context, Handler handler2) {
		cache = new UserDaoImpl(context);
		handler = handler2;
	}

	public void sendUserList() {
		if (handler != null) {
			// Without a handler nothing is read; an empty list is still posted, and the receiver
			// ignores it.
			List<UserInfo2> data = cache.getAllUsers();
			Message message = new Message();
			message.what = 2;
			message.obj = data;
			// sendMessage only queues the message, so the handler processes it on its own Looper
			// thread even when this code runs on another thread.
			handler.sendMessage(message);
		}
	}

	@Override
	public void run() {
		// 获取保存的用户信息.
		if (handler != null) {
			List<UserInfo2> data = cache.getAllUsers();
			Message message = new Message();
			message.what = 2;
			message.obj = data;
			handler.sendMessage(message);
		}
	}
}
