/*
 * Click handler that captures an activity, a contact, title and content text, and a dialog when it
 * is built. On each click it passes all five, plus the clicked view, to
 * ContactQrCallback.onCopyClick, and it keeps no other state.
 */
package app.contact.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.sy.ggyp.bean.ContactBean;

public final class ShareClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final ContactBean contact;
    public final String title;
    public final String content;
    public final DialogFragment dialog;

    public ShareClickListener(FragmentActivity activity, ContactBean contact, String title, String content, DialogFragment dialog) {
        this.activity = activity;
        this.contact = contact;
        this.title = title;
        this.content = content;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ContactQrCallback.onCopyClick(activity, contact, title, content, dialog, view);
    }
}
