/*
 * Binds the fragment's title view from the inflated layout and clears it again on unbind.
 */
package com.zalvetra.doctor.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;

/**
* 描述：BaseQuestionFragmnet_ViewBinding
*/
public class BaseQuestionFragmnet_ViewBinding implements Unbinder {
    public BaseQuestionFragmnet target;
    
    @UiThread
    public BaseQuestionFragmnet_ViewBinding(BaseQuestionFragmnet target, View source) {
        this.target = target;
        
        // findRequiredView fails when the layout has no R.id.title view, so each subclass layout
        // needs one.
        target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
    }
    
    @Override
    @CallSuper
    public void unbind() {
        BaseQuestionFragmnet target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.title = null;
    }
}
