/*
 * An in-app message bus over Android broadcasts. register ties a receiver to a context; send and
 * sendWithData broadcast an intent whose action and target package are the app's package name; and
 * MessageReceiver passes each arrival to the listeners whose message name matches, ignoring case.
 * Registration must come first, because addListener, addDataListener, send and sendWithData all
 * return silently while no receiver exists. The two listener lists are shared between callers and
 * the receiver, guarded by a lock on MessageCenter.class.
 */
package com.lanlalin.messager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.annotation.NonNull;

import com.lanlalin.messager.bundle.CodedRecord;
import com.lanlalin.messager.bundle.DataCallback;
import com.lanlalin.messager.bundle.MessageBundle;
import com.lanlalin.messager.bundle.MessageCallback;
import com.lanlalin.messager.bundle.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * push a message to other object.
 * and observer the message by the specific keyword.
 *
 * Usage Notice:
 *  Be sure for unregister message when register
 *
 */
public class MessageCenter {

	/** Value of Context.RECEIVER_NOT_EXPORTED (API 33). */
	private static final int FLAG_RECEIVER_NOT_EXPORTED = 0x4;
	private static final int SDK_RECEIVER_FLAGS_REQUIRED = 33;

	private MessageReceiver receiver;

	private Context context;

	private List<MessageInfo> simpleListeners;
	private List<CodedRecord> dataListeners;

	/**
	 * getInstance always returns this one instance, but the public constructor still allows
	 * separate instances with their own lists and receiver.
	 */
	private static class InstanceHolder {
		private final static MessageCenter instance = new MessageCenter();
	}

    public MessageCenter() {
		simpleListeners = new ArrayList<>();
		dataListeners = new ArrayList<>();
	}

	public static MessageCenter getInstance() {
		return InstanceHolder.instance;
	}

	/**
	 * Unregisters through the context passed in, not the stored one, and leaves both listener
	 * lists intact; only removeListeners empties them.
	 */
	public void unregister(Context context) {
		if (receiver != null) {
			context.unregisterReceiver(receiver);
			receiver = null;
		}
		this.context = null;
	}

	public void register(Context context) {
		// Re-registering first detaches the old receiver from the context it was registered with,
		// so only one receiver is live at a time.
		if (receiver != null) {
			this.context.unregisterReceiver(receiver);
		}
		this.context = context;
		receiver = new MessageReceiver();
		IntentFilter filter = new IntentFilter(context.getPackageName());
		// From API 33 the receiver is registered as not exported, so it takes broadcasts only from
		// this app.
		if (Build.VERSION.SDK_INT >= SDK_RECEIVER_FLAGS_REQUIRED) {
			context.registerReceiver(receiver, filter, FLAG_RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(receiver, filter);
		}
	}

	public void addListener(int type, String messageClass, MessageCallback callback) {
		// A listener added before register is dropped, not queued.
		if (receiver == null) {
			return;
		}

		synchronized(MessageCenter.class) {
			MessageInfo record = new MessageInfo(type, messageClass, callback);
			simpleListeners.add(record);
		}
	}

	/**
	 * A data callback given to addListener is kept as a data listener.
	 */
	public void addListener(int type, String messageClass, DataCallback callback) {
		addDataListener(type, messageClass, callback);
	}

	public void addDataListener(int type, String messageClass, DataCallback callback) {
		if (receiver == null) {
			return;
		}

		synchronized(MessageCenter.class) {
			CodedRecord record = new CodedRecord(type, messageClass, callback);
			dataListeners.add(record);
		}
	}

	public void send(String messageClass) {
		if (receiver == null) {
			return;
		}

		if (context == null) {
			return;
		}

		Intent intent = new Intent(context.getPackageName());
		// setPackage limits delivery to this app's own package.
		intent.setPackage(context.getPackageName());
		intent.putExtra("message.class", messageClass);
		context.sendBroadcast(intent);
	}

	public void sendWithData(String messageClass, @NonNull MessageBundle data) {
		if (receiver == null) {
			return;
		}

		if (context == null) {
			return;
		}

		Intent intent = new Intent(context.getPackageName());
		intent.setPackage(context.getPackageName());
		intent.putExtra("message.class", messageClass);
		intent.putExtra("data", data);
		context.sendBroadcast(intent);
	}

	public void removeListeners(int type) {
		synchronized(MessageCenter.class) {
			// Matches are gathered first and removed with removeAll afterwards, so the index loop
			// never skips an entry shifted by a removal; for example, two adjacent records with id
			// 3 are both found.
			List<MessageInfo> simpleList = new ArrayList<>();
			for (int i = 0; i < simpleListeners.size(); ++i) {
				if (simpleListeners.get(i).getId() == type) {
					simpleList.add(simpleListeners.get(i));
				}
			}
			simpleListeners.removeAll(simpleList);

			List<CodedRecord> dataList = new ArrayList<>();
			for (int i = 0; i < dataListeners.size(); ++i) {
				if (dataListeners.get(i).getId() == type) {
					dataList.add(dataListeners.get(i));
				}
			}
			dataListeners.removeAll(dataList);
		}
	}

	class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action == null) {
				return;
			}
			if (!action.equalsIgnoreCase(context.getPackageName())) {
				return;
			}

			String messageClass = intent.getStringExtra("message.class");
			MessageBundle data = (MessageBundle) intent.getParcelableExtra("data");

			if (messageClass == null || messageClass.length() <= 0) {
				return;
			}

			synchronized (MessageCenter.class) {
				MessageInfo simpleRecord;
				CodedRecord dataRecord;
				// Whether the data extra is present picks the list: a plain send reaches only
				// simple listeners, and sendWithData reaches only data listeners, even when both
				// listen for the same name.
				if (data == null) {
					for (int i = 0; i < simpleListeners.size(); ++i) {
						simpleRecord = simpleListeners.get(i);
						if (simpleRecord.getMessage() == null) {
							continue;
						}

						if (!simpleRecord.getMessage().equalsIgnoreCase(messageClass)) {
							continue;
						}

						// Callbacks run while the lock is held, so add and remove calls from other
						// threads wait until dispatch ends.
						simpleRecord.getCallback().onCall();
					}
				} else {
					for (int i = 0; i < dataListeners.size(); ++i) {
						dataRecord = dataListeners.get(i);
						if (dataRecord.getMessage() == null) {
							continue;
						}

						if (!dataRecord.getMessage().equalsIgnoreCase(messageClass)) {
							continue;
						}

						dataRecord.getCallback().onCall(data);
					}
				}
			}
		}
	}
}
