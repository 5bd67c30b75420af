/*
 * Click handler for one radio button in a PlayerRadioGroup. It checks the button and records it as
 * the group's checked button. Only then does it notify the group's checked-change listener, if one
 * is set, with the button's id.
 */
package app.player.widget;

import android.view.View;
import android.widget.RadioButton;

import com.zalvetra.doctor.media.view.PlayerRadioGroup;

public class RadioCheckListener implements View.OnClickListener {
    public final PlayerRadioGroup group;
    public final RadioButton radioButton;

    public RadioCheckListener(PlayerRadioGroup group, RadioButton button) {
        this.group = group;
        radioButton = button;
    }

    @Override
    public void onClick(View v) {
        radioButton.setChecked(true);
        PlayerRadioGroup.setCheckedButton(group, radioButton);
        if(PlayerRadioGroup.getCheckedChangeListener(group) != null)
            PlayerRadioGroup.getCheckedChangeListener(group).onCheckedChanged(group, radioButton.getId());
    }
}
