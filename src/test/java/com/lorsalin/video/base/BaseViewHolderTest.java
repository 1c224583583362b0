package com.lorsalin.video.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class BaseViewHolderTest {
    @Test
    public void holderHandsItsBindingToTheHookOnce() {
        TextView root = new TextView(Robolectric.buildActivity(Activity.class).get());
        ViewBinding binding = () -> root;
        List<ViewBinding> seen = new ArrayList<>();
        BaseViewHolderWithBinding<ViewBinding> holder = new BaseViewHolderWithBinding<>(binding, b -> {
            seen.add(b);
            return Unit.INSTANCE;
        });
        assertSame(root, holder.itemView);
        assertEquals(List.of(binding), seen);
    }
}
