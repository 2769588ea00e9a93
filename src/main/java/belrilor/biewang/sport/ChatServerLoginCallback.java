/*
 * Handles the chat login started in applyLoginResult. Success marks chatConnected and fetches
 * groups from the server, while failure only prints a line and leaves chatConnected unchanged.
 */
package belrilor.biewang.sport;

import com.easemob.EMCallBack;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

final class ChatServerLoginCallback implements EMCallBack {
	
	final Applicationc app;
	
	ChatServerLoginCallback(Applicationc app) {
		this.app = app;
	}
	
	@Override
    public final void onError(int error, String message) {
        System.out.println("登录聊天服务器失败");
    }

    @Override
    public final void onProgress(int process, String message) {
    }

    @Override
    public final void onSuccess() {
        System.out.println("登录聊天服务器成功");
        this.app.chatConnected = true;
        try {
            // A failed group fetch is printed but does not undo chatConnected.
            EMGroupManager.getInstance().getGroupsFromServer();
        } catch (EaseMobException e) {
            e.printStackTrace();
        }
    }
}
