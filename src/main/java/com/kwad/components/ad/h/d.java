/*
 * Full-screen overlay that shows an ad template inside the current activity and tears itself down
 * once. The constructor sets up the `gj` helper and registers a handler whose status code 1 closes
 * the overlay. The `bF`/`bE` callbacks set or clear `nS`, and `c` only attaches the view when `nS`
 * is set and `eR` manages to add it. Closing runs through `eN`, whether it comes from the handler,
 * a `WebCloseStatus` callback or the host activity being destroyed, and `eN` runs the teardown
 * only once.
 */
package com.kwad.components.ad.h;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.b.a.o;
import com.kwad.components.core.webview.b.b.m;
import com.kwad.components.core.webview.b.b.t;
import com.kwad.components.core.webview.b.i;
import com.kwad.components.core.webview.b.j;
import com.kwad.components.core.webview.jshandler.ab;
import com.kwad.components.core.webview.jshandler.av;
import com.kwad.components.core.webview.jshandler.w;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.p;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.b_2;
import com.kwad.sdk.widget.KSFrameLayout;

public final class d extends KSFrameLayout implements j, com.kwad.sdk.core.h.c {

	/**
	 * Tag given to every instance in the constructor, so overlays of this class can be found among
	 * a parent's children by tag.
	 */
	public static String nP = StringDecoder.decode("");
	private AdTemplate nQ;
	private i gj;
	private av cQ;
	private com.kwad.components.ad.b.a.b nR;
	private ViewGroup nT;
	private final com.kwad.components.core.widget.a.b bQ;
	/**
	 * Set by the first `eN` call, which makes later close requests return without repeating `eQ`
	 * and `destroy`.
	 */
	private boolean nU;
	/**
	 * Starts false. `bF` sets it and `bE` clears it, and `c` refuses to attach the view while it
	 * is false.
	 */
	private boolean nS = false;

	public d(@NonNull final Context context, final AdTemplate adTemplate) {
		super(context);
		setTag(nP);
		this.nQ = adTemplate;
		// Built around this view with the value 100. `ab` hands it this view and calls `sX`, and
		// `ac` releases it.
		this.bQ = new com.kwad.components.core.widget.a.b(this, 100);
		this.gj = new i(-1L, getContext()) {
			@Override
			public final void a(b_2 webView, com.kwad.components.core.e.d.c tkReporter, p componentsManager, ViewGroup tkContainer) {
				super.a(webView, tkReporter, componentsManager,
						tkContainer);
				// Wraps the `w` handler so that status code 1 closes the overlay through
				// `a(WebCloseStatus)`, and so through `eN`, after `w`'s own handling runs.
				componentsManager.c(new w(webView, tkReporter, this) {
					@Override
					public final void K(int statusCode) {
						super.K(statusCode);
						if (statusCode == 1) {
							d.this.a((WebCloseStatus) null);
						}
					}
				});
			}
		};
		// Passes this view as the `j` implementation, together with the value `cW` takes from the
		// ad template.
		this.gj.a(null, com.kwad.sdk.core.response.b.c.cW(this.nQ), this);
	}

	public static void a(final d container) {
		container.eN();
	}

	/**
	 * Removes the view from `nT` and then from whatever parent it still has. If `nT` was the
	 * parent, `getParent` is null after the first removal, so the second step only acts when the
	 * view sits elsewhere.
	 */
	private void destroy() {
		gj.jl();
		if (null != nT) {
			nT.removeView(this);
		}
		ViewParent parent = getParent();
		if (parent instanceof ViewGroup) {
			((ViewGroup) parent).removeView(this);
		}
	}

	/**
	 * Teardown order is `eQ` first, while `nR` and `cQ` are still held, and then `destroy`.
	 */
	private void eN() {
		if (nU) {
			return;
		}
		nU = true;
		eQ();
		destroy();
	}

	/**
	 * Runs only after `eR` has added the view. Both targets are null-checked because `nR` is set
	 * in `c` and `cQ` only arrives through `a(av)`.
	 */
	private void eO() {
		if (null != nR) {
			nR.T();
		}
		if (null != cQ) {
			cQ.rQ();
			cQ.rR();
		}
	}

	private void eQ() {
		if (null != nR) {
			nR.U();
		}
		if (null != cQ) {
			cQ.rS();
			cQ.rT();
		}
	}

	// Adds this view over the current activity's content and closes it once that activity is destroyed.
	private boolean eR() {
		boolean result = false;
		try {
			com.kwad.sdk.core.c.b.BS();
			final Activity currentActivity = com.kwad.sdk.core.c.b.getCurrentActivity();
			// A missing or finishing activity leaves `result` false, so `c` reports failure and
			// nothing is registered.
			if (currentActivity != null && !currentActivity.isFinishing()) {
				View adContainer = currentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
				// The content view must be a `ViewGroup` to accept `addView`. Otherwise the method
				// returns before touching `nT`.
				if (!(adContainer instanceof ViewGroup)) {
					return false;
				}
				nT = ((ViewGroup) adContainer);
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
				nT.addView(this, params);
				com.kwad.sdk.core.c.b.BS();
				com.kwad.sdk.core.c.b.a(new com.kwad.sdk.core.c.d() {
					@Override
					public final void b(Object key) {
						onActivityDestroyed((Activity) key);
					}

					@Override
					public final void onActivityDestroyed(Activity activity) {
						super.onActivityDestroyed(activity);
						// Callbacks arrive for every activity, so only the activity captured here
						// unregisters the listener and closes the overlay.
						if (activity.equals(currentActivity)) {
							com.kwad.sdk.core.c.b.BS();
							com.kwad.sdk.core.c.b.b(this);
							d.a(d.this);
						}
					}
				});
				result = true;
			}
		} catch (Throwable throwable) {
			// Any exception while attaching is logged and reported as failure instead of reaching
			// the caller.
			com.kwad.sdk.core.e.c.printStackTrace(throwable);
			return false;
		}
		return result;
	}

	@Override
	public final void aL() {
		com.kwad.sdk.core.e.c.d(StringDecoder.decode(""), StringDecoder.decode(""));
		if (null != this.cQ) {
			this.cQ.rU();
		}
	}

	@Override
	public final void aM() {
		com.kwad.sdk.core.e.c.d(StringDecoder.decode(""), StringDecoder.decode(""));
		if (null != this.cQ) {
			this.cQ.rV();
		}
	}

	@Override
	public final void ab() {
		super.ab();
		this.bQ.a(this);
		this.bQ.sX();
	}

	@Override
	public final void ac() {
		super.ac();
		this.bQ.release();
	}

	@Override
	public final void b(final ab.a layoutParams) {
		// Divides the screen size by `aL` and adds 0.5 before the int cast, so the positive
		// quotient rounds to nearest. For example, width 1080 and `aL` 3.0 give 360.5, which
		// becomes 360.
		float density = com.kwad.sdk.d.a.a.aL(getContext());
		float height = com.kwad.sdk.d.a.a.getScreenHeight(getContext());
		layoutParams.width = (int) (com.kwad.sdk.d.a.a.getScreenWidth(getContext()) / density + 0.5f);
		layoutParams.height = (int) (height / density + 0.5f);
	}

	@Override
	public final void bE() {
		com.kwad.sdk.core.e.c.d(StringDecoder.decode(""), StringDecoder.decode(""));
		this.nS = false;
	}

	@Override
	public final void bF() {
		com.kwad.sdk.core.e.c.d(StringDecoder.decode(""), StringDecoder.decode(""));
		this.nS = true;
	}

	/**
	 * Stores the presenter even when attaching fails. It returns true only if `nS` is set and `eR`
	 * added the view, and in that case `eO` runs as well.
	 */
	public final boolean c(final com.kwad.components.ad.b.a.b presenter) {
		this.nR = presenter;
		if (this.nS && this.eR()) {
			this.eO();
			return true;
		}
		return false;
	}

	public final boolean eP() {
		return nS;
	}

	@Override
	public final void a(@Nullable final com.kwad.sdk.core.webview.d.b.a extraData) {
		com.kwad.sdk.core.e.c.d(StringDecoder.decode(""), StringDecoder.decode(""));
	}

	@Override
	public final void a(final av jsTkHandler) {
		// Keeps the handler that `eO`, `eQ`, `aL` and `aM` call, each behind a null check.
		this.cQ = jsTkHandler;
	}

	@Override
	public final String getTKReaderScene() {
		return StringDecoder.decode("");
	}

	@Override
	public final String getTkTemplateId() {
		return com.kwad.sdk.core.response.b.b.cT(this.nQ);
	}

	@Override
	public final FrameLayout getTKContainer() {
		return this;
	}

	@Override
	public final void a(@Nullable WebCloseStatus webCloseStatus) {
		// Every close status, null included, goes through the once-only `eN` path.
		eN();
	}

	@Override
	public final com.kwad.sdk.widget.e getTouchCoordsView() {
		return this;
	}

	@Override
	public final void a(o reportRenderEvent) {

	}

	@Override
	public final void a(com.kwad.components.core.webview.b.a.p pageEvent) {

	}

	@Override
	public final void a(t reportEvent) {

	}

	@Override
	public final void bG() {

	}

	@Override
	public final void a(m errorType) {

	}

	@Override
	public final void a(p componentsManager, b_2 jsBridgeContext) {

	}
}
