package app.home.question;

import android.view.View;

import com.zalvetra.doctor.fragment.questionFragments.MultiselectFragment;
import com.zalvetra.doctor.fragment.questionFragments.MultiselectFragment_ViewBinding;

import d.a.c_2;

public class MultiselectOnClickFirst extends c_2 {public final MultiselectFragment_ViewBinding binding;public final MultiselectFragment fragment;public MultiselectOnClickFirst(MultiselectFragment_ViewBinding binding, MultiselectFragment fragment) {this.binding = binding;this.fragment = fragment;}@Override public void id(View view) {fragment.onClick(view);}}
