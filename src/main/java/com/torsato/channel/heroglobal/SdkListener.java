/*
 * Turns numbered messages from the channel SDK into calls on the Sdk, User and Pay singletons and
 * on the optional TorsaTo listeners. One instance serves as every listener the ListenerSource
 * interface asks for, because each getter returns this, so all channels share one handler and one
 * switch. The Handler is bound to the main looper, so every callback runs on the UI thread in the
 * order the messages were posted. What msg.obj and msg.arg1 hold depends on msg.what, and codes
 * not listed in the switch are ignored.
 */
package com.torsato.channel.heroglobal;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belneria.hierarchy.bridge.ListenerSource;
import com.belneria.hierarchy.bridge.BundleReader;
import com.torsato.TorsaTo;

public class SdkListener extends Handler implements ListenerSource {
    public SdkListener() {
        // Binding to the main looper is what moves callbacks posted from any thread onto the UI
        // thread.
        super(Looper.getMainLooper());
    }

    /**
     * Each case casts msg.obj to the type its sender is expected to put there; a sender that uses
     * another type makes the cast throw a ClassCastException on the main thread.
     */
    public void handleMessage(Message msg) {
        int id = msg.what;

        switch (id) {

            // =============================init==========================================
            case 101:
                Sdk.getInstance().initSuccess();
                break;

            case 102:
                Sdk.getInstance().initFailed((String) msg.obj);
                break;

            // =============================login/logout==========================================
            case 301:
                // For a login, obj is a two-element array: the Activity at index 0 and a Bundle at
                // index 1, from which BundleReader pulls the uid, token, user name and extra
                // data.
                Object[] result = (Object[]) msg.obj;
                Activity act = (Activity) result[0];
                Bundle loginBundle = (Bundle) result[1];
                User.getInstance().loginSuccess(act,
                        BundleReader.getUid(loginBundle),
                        BundleReader.getToken(loginBundle),
                        BundleReader.getUserName(loginBundle),
                        BundleReader.getLoginExtra(loginBundle));
                break;

            case 302:
                User.getInstance().loginFailed((String) msg.obj);
                break;

            case 303:
                User.getInstance().loginCancel();
                break;

            case 401:
                // Account switch uses the same array layout as login, element 0 the Activity and
                // element 1 the Bundle, and reads the same four fields.
                Object[] switchResult = (Object[]) msg.obj;
                User.getInstance().switchAccountSuccess((Activity) switchResult[0],
                        BundleReader.getUid((Bundle) switchResult[1]),
                        BundleReader.getToken((Bundle) switchResult[1]),
                        BundleReader.getUserName((Bundle) switchResult[1]),
                        BundleReader.getLoginExtra((Bundle) switchResult[1]));
                break;

            case 402:
                User.getInstance().switchAccountFailed((String) msg.obj);
                break;

            case 403:
                User.getInstance().switchAccountCancel();
                break;

            case 501:
                User.getInstance().logoutSuccess();
                break;

            case 502:
                User.getInstance().logoutFailed((String) msg.obj);
                break;

            // =============================pay==========================================
            case 601:
                // Pay success carries a Bundle directly rather than an array; both the SDK order
                // id and the game order id are read from it.
                Bundle bundle = (Bundle) msg.obj;
                Pay.getInstance().paySuccess(
                        BundleReader.getSdkOrderId(bundle),
                        BundleReader.getOrderId(bundle),
                        BundleReader.getPayExtra(bundle));
                break;

            case 602:
                Bundle failBundle = (Bundle) msg.obj;
                // The failure Bundle is passed on whole, as well as its order id and error
                // message, so the receiver can read any other fields it holds.
                Pay.getInstance().payFailed(BundleReader.getOrderId(failBundle),
                        BundleReader.getErrorMessage(failBundle), failBundle);
                break;

            case 603:
                Pay.getInstance().payCancel((String) msg.obj);
                break;

            // =============================extend==========================================
            case 901:
                // Extend, kick and account-delete callbacks are optional; when no listener is
                // registered the message is dropped, except for 801 below.
                if (TorsaTo.getInstance().getExtendListener() != null) {
                    // arg1 carries the numeric code of the extend call and obj its result Bundle;
                    // on failure obj is a message string instead.
                    TorsaTo.getInstance().getExtendListener().onSuc(msg.arg1, (Bundle) msg.obj);
                }
                break;

            case 902:
                if (TorsaTo.getInstance().getExtendListener() != null) {
                    TorsaTo.getInstance().getExtendListener().onFail(msg.arg1, (String) msg.obj);
                }
                break;

            // =============================exit==========================================
            case 201:
                Sdk.getInstance().exitSuccess();
                break;

            case 202:
                Sdk.getInstance().exitFailed((String) msg.obj);
                break;

            // =============================kick==========================================
            case 701:
                if (TorsaTo.getInstance().getKickListener() != null) {
                    // arg1 carries a numeric code and obj a string, and both are passed straight
                    // to onKick.
                    TorsaTo.getInstance().getKickListener().onKick(msg.arg1, (String) msg.obj);
                }
                break;

            case 801:
                if (TorsaTo.getInstance().getAccountDeleteListener() != null) {
                    TorsaTo.getInstance().getAccountDeleteListener().onSuccess();
                    break;
                }
                // without an account-delete listener the deletion is reported as a logout
                User.getInstance().logoutSuccess();
                break;
            case 802:
                // Cancel has no fallback: without a listener nothing happens.
                if (TorsaTo.getInstance().getAccountDeleteListener() != null) {
                    TorsaTo.getInstance().getAccountDeleteListener().onCancel();
                }
                break;

        }
    }


    @Override
    public Handler getInitListener() {
        // Every getter returns this same instance, so whichever listener a caller asks for, its
        // messages reach the single switch in handleMessage.
        return this;
    }

    @Override
    public Handler getLoginListener() {
        return this;
    }

    @Override
    public Handler getPayListener() {
        return this;
    }

    @Override
    public Handler getLogoutListener() {
        return this;
    }

    @Override
    public Handler getExitListener() {
        return this;
    }
    public Handler getExtendListener(){return this;}
    public Handler getKickListener(){return this;}

    @Override
    public Handler getAccountDeleteListener() {
        return this;
    }
    @Override
    public Handler getSwitchAccountListener(){return this;}

}
