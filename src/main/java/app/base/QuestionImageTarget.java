/*
 * A Glide target that puts the loaded image, or the error drawable, into the given ImageView and
 * makes the view visible.
 */
package app.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvetra.doctor.base.BaseQuestionFragmnet;

/**
 * 题干或小题的图片：加载完成（或失败时的占位图）显示在题目下方。
 */
public class QuestionImageTarget extends SimpleTarget<Drawable> {
    public final BaseQuestionFragmnet fragment;
    public final ImageView imageView;

    public QuestionImageTarget(BaseQuestionFragmnet fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        imageView.setImageDrawable(resource);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        imageView.setImageDrawable(errorDrawable);
        // On failure the view is still made visible, so the error drawable shows in the same
        // place. A null errorDrawable leaves an empty but visible view.
        imageView.setVisibility(View.VISIBLE);
    }
}
