/*
 * Connects DialogTurnToMp3's view fields to the views in its layout and routes the OK, cancel and
 * audition buttons to their handler methods. The constructor fills every view field of the target
 * at once, and unbind reverses that. unbind may run only once; afterwards the binding holds no
 * references.
 */
package com.telritra.android.maker.widget.language;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;

public class DialogTurnToMp3_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which makes a second unbind throw.
   */
  private DialogTurnToMp3 target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View viewCancel;

  private View viewOk;

  private View viewSyntheticAudition;

  /**
   * Looks each view up by id in the inflated content view. A required lookup fails when the id is
   * missing or the view has another type, so the layout must contain every id listed here. Clicks
   * go through debouncing listeners, which drop repeated clicks in quick succession.
   */
  @UiThread
  public DialogTurnToMp3_ViewBinding(final DialogTurnToMp3 target, View source) {
    this.target = target;

    View view;
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.lin1_id, "field 'linear1'", LinearLayout.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.lin2_id, "field 'linear2'", LinearLayout.class);
    target.linear3 = Utils.findRequiredViewAsType(source, R.id.lin3_id, "field 'linear3'", LinearLayout.class);
    target.linear4 = Utils.findRequiredViewAsType(source, R.id.lin4_id, "field 'linear4'", LinearLayout.class);
    target.linear5 = Utils.findRequiredViewAsType(source, R.id.lin5_id, "field 'linear5'", LinearLayout.class);
    target.role1 = Utils.findRequiredViewAsType(source, R.id.role1_id, "field 'role1'", ImageView.class);
    target.role5 = Utils.findRequiredViewAsType(source, R.id.role5_id, "field 'role5'", ImageView.class);
    target.role4 = Utils.findRequiredViewAsType(source, R.id.role4_id, "field 'role4'", ImageView.class);
    target.role3 = Utils.findRequiredViewAsType(source, R.id.role3_id, "field 'role3'", ImageView.class);
    target.role2 = Utils.findRequiredViewAsType(source, R.id.role2_id, "field 'role2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ok_id, "field 'ok' and method 'onClicOk'");
    target.ok = Utils.castView(view, R.id.ok_id, "field 'ok'", TextView.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_id, "field 'cancel' and method 'onClickCancel'");
    target.cancel = Utils.castView(view, R.id.cancel_id, "field 'cancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit_id, "field 'edit'", EditText.class);
    target.volumeBar = Utils.findRequiredViewAsType(source, R.id.volume_bar_id, "field 'volumeBar'", SeekBar.class);
    target.volumetext = Utils.findRequiredViewAsType(source, R.id.volume_text_id, "field 'volumetext'", TextView.class);
    target.speedOfSpeechBar = Utils.findRequiredViewAsType(source, R.id.speed_of_speech_bar_id, "field 'speedOfSpeechBar'", SeekBar.class);
    target.speedOfSpeechText = Utils.findRequiredViewAsType(source, R.id.speed_of_speech_text_id, "field 'speedOfSpeechText'", TextView.class);
    // The audition button has no field; it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.synthetic_audition_id, "method 'onClickSyntheticAudition'");
    viewSyntheticAudition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSyntheticAudition();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a second call fails at once with IllegalStateException
    // instead of touching the views again.
    DialogTurnToMp3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear1 = null;
    target.linear2 = null;
    target.linear3 = null;
    target.linear4 = null;
    target.linear5 = null;
    target.role1 = null;
    target.role5 = null;
    target.role4 = null;
    target.role3 = null;
    target.role2 = null;
    target.ok = null;
    target.cancel = null;
    target.edit = null;
    target.volumeBar = null;
    target.volumetext = null;
    target.speedOfSpeechBar = null;
    target.speedOfSpeechText = null;

    // Listeners are removed so the views no longer hold references to the dialog through them.
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSyntheticAudition.setOnClickListener(null);
    viewSyntheticAudition = null;
  }
}
