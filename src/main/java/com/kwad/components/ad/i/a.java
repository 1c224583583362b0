/*
 * Loops an animation between two buttons inside an install container found under the root view.
 * `hP` builds the animator once from the container's current size and then starts it. The sequence
 * fades out the `ya` button, grows `xZ` to the container size, holds for 1600 ms, fades `xZ`, then
 * grows `ya`. When it ends, the runnable `Hg` is handed to `bm` with 1600 to start the animation
 * again. `lO` and `lP` set `Hh`, which stops that restart.
 */
package com.kwad.components.ad.i;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.c;
import com.kwad.sdk.utils.bm;

public final class a {

	private View Hf;
	private Button xZ;
	private Button ya;
	private View xY;

	/**
	 * Created lazily by the first `hP` call on a container with non-zero size, then reused.
	 */
	@Nullable
	private Animator hD;

	private Runnable Hg;
	/**
	 * When true, the end listener does not queue another run. `hP` clears it after starting, while
	 * `lO` and `lP` set it.
	 */
	private boolean Hh = false;

	public a(View rootView) {
		this.Hf = rootView;
		initView();
	}

	/**
	 * Plays five steps in order: fade `startInstallButton` out, grow `textView`, hold 1600 ms on a
	 * constant 1f-to-1f animation, fade `textView` out, grow `startInstallButton`. Each fade and
	 * growth step lasts `duration` (200 ms from `hP`).
	 */
	private static Animator a(final View startInstallButton, final View textView, final int cardWidth, final int cardHeight, final long durationShowText, final long duration) {
		Animator animator = d(startInstallButton, duration);
		Animator textScaleAnimator = a(textView, cardWidth, cardHeight, duration);
		textScaleAnimator.addListener(new com.kwad.components.ad.widget.tailframe.appbar.b() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// Once the text view has grown, the faded button is made opaque again but sized
				// 0x0. It therefore stays invisible until its own growth step enlarges it.
				startInstallButton.setAlpha(1.0f);
				ViewGroup.LayoutParams lp = startInstallButton.getLayoutParams();
				if (lp != null) {
					lp.width = 0;
					lp.height = 0;
					startInstallButton.setLayoutParams(lp);
				}
			}
		});
		Animator delayAnim = ObjectAnimator.ofFloat(textView, StringDecoder.decode(""), 1f, 1f);
		delayAnim.setDuration(durationShowText);
		Animator installFadeAnimator = d(textView, duration);
		Animator installScaleAnimator = a(startInstallButton, cardWidth, cardHeight, duration);

		AnimatorSet startInstallAnimatorSet = new AnimatorSet();
		startInstallAnimatorSet.playSequentially(animator, textScaleAnimator, delayAnim, installFadeAnimator,
				installScaleAnimator);

		return startInstallAnimatorSet;
	}

	private static Animator d(final View target, final long duration) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(target, StringDecoder.decode(""), 1f, 0f);
		animator.setDuration(duration);
		animator.setInterpolator(PathInterpolatorCompat.create(0f, 0f, 0.58f, 1f));
		return animator;
	}

	/**
	 * Animates height from 0 to `dstHeight` and sets width to height times the original aspect
	 * ratio. Text size scales with height up to the dimension resource. For example, with a
	 * 300x100 target at height 50, width is 150 and the text is half the resource size.
	 */
	private static Animator a(final View textView, final float dstWidth,
							  final float dstHeight,
							  final long duration) {
		final float ratio = dstWidth / dstHeight;
		ValueAnimator animator = ValueAnimator.ofFloat(0f, dstHeight);
		animator.setDuration(duration);
		animator.setInterpolator(PathInterpolatorCompat.create(0f, 0f, 0.58f, 1f));
		final float textSize = textView.getResources().getDimension(R.dimen.ksad_reward_apk_info_card_actionbar_text_size);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float valueHeight = (float) animation.getAnimatedValue();
				float valueWidth = valueHeight * ratio;
				// Leaves the text size alone if the target height is zero; `hP` already skips
				// zero-sized containers.
				if (dstHeight != 0) {
					float targetTextSize = valueHeight / dstHeight * textSize;
					if (textView instanceof TextView) {
						((TextView) textView).setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize);
					}
				}

				View actionBar = textView;
				ViewGroup.LayoutParams lp = actionBar.getLayoutParams();
				if (lp != null) {
					lp.height = (int) valueHeight;
					lp.width = (int) valueWidth;
					actionBar.setLayoutParams(lp);
				}
			}
		});
		return animator;
	}

	private void initView() {
		xZ = (Button) Hf.findViewById(R.id.ksad_reward_apk_info_install_action);
		ya = (Button) Hf.findViewById(R.id.ksad_reward_apk_info_install_start);
		xY = Hf.findViewById(R.id.ksad_reward_apk_info_install_container);
	}

	public final void hP() {
		c.d(StringDecoder.decode(""), StringDecoder.decode(""));
		final int height = xY.getHeight();
		final int width = xY.getWidth();
		// 高度或者宽度为0时，不进行动画
		if (height != 0 && width != 0) {
			// The size is captured only on this first build. A later `hP` after the container
			// resizes reuses the old width and height.
			if (hD == null) {
				hD = a(ya, xZ, width, height,
						1600, 200);
				// Listener added to the set only. `lO` removes it, and because `hD` is kept, a
				// later `hP` restarts the animation without repeats.
				hD.addListener(new com.kwad.components.ad.widget.tailframe.appbar.b() {
					@Override
					public void onAnimationEnd(final Animator animation) {
						if (Hh) {
							return;
						}
						if (Hg == null) {
							Hg = new Runnable() {
								@Override
								public void run() {
									animation.start();
								}
							};
						}
						bm.a(Hg, null, 1600);
					}
				});
			}
			c.d(StringDecoder.decode(""), StringDecoder.decode("") + hD.isStarted());
			// Avoids restarting an animation that is already running, which would reset it
			// mid-sequence.
			if (!hD.isStarted()) {
				c.d(StringDecoder.decode(""), StringDecoder.decode(""));
				hD.start();
			}
			Hh = false;
		}
	}

	public final void jK() {
		lO();
	}

	/**
	 * Cancels the set and drops its listeners before setting `Hh`. `Hg` is then passed to `bm.b`
	 * and cleared, so a later end callback builds a new runnable.
	 */
	public final void lO() {
		if (hD != null) {
			hD.cancel();
			hD.removeAllListeners();
			Hh = true;
		}
		if (Hg != null) {
			bm.b(Hg);
			Hg = null;
		}
	}

	/**
	 * Only blocks the next restart. A run already in progress finishes normally.
	 */
	public final void lP() {
		this.Hh = true;
	}
}
