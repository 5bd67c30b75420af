package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.ModifyNickNameActivity;
import com.zalvetra.doctor.activity.ModifyNickNameActivity_ViewBinding;

import d.a.c_2;

public class ModifyNickNameSecondClick extends c_2 {
    private final ModifyNickNameActivity_ViewBinding binding;
    private final ModifyNickNameActivity activity;

    public ModifyNickNameSecondClick(ModifyNickNameActivity_ViewBinding binding, ModifyNickNameActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void id(View view){
        activity.onClick(view);
    }
}
