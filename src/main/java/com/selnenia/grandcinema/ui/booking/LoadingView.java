/*
 * A full-size panel that shows either a loading state (a progress bar with a label) or an idle
 * state (an icon, a message and a button), switched by setLoading. The constructor reads layout
 * and theme attributes into a Style, builds the child views, then pushes every Style value onto
 * them, and that order must hold. Public setters later write both the Style field and the matching
 * view. In overlay mode the background is partly transparent and the back key hides the panel, and
 * a LoadingViewListener can veto the hide and hears when it happens. wrapInLoadingView puts an
 * existing view and a new LoadingView into one RelativeLayout that takes the view's place in its
 * parent.
 */
package com.selnenia.grandcinema.ui.booking;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnenia.grandcinema.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class LoadingView extends LinearLayout {

	/**
	 * The idle panel's action button, built in initViews; setIdleStateListener attaches its click
	 * handler and setIdleButtonStyle restyles it.
	 */
	private Button idleButton;
	/**
	 * Holds every configurable value. The field initializers are the defaults a no-argument Style
	 * keeps, and the view's setters keep its current Style in step with most of what is on screen.
	 */
	public static class Style {

		protected boolean loading = true;
		protected boolean loadingTextVisible = true;
		protected boolean idleTextVisible = false;
		protected boolean idleButtonVisible = true;
		protected boolean idleIconVisible = true;
		protected boolean overlayMode = false;
		protected String loadingText = "Loading...";
		protected String idleText = "No Connection";
		protected String idleButtonText = "Retry";
		protected float loadingTextSize = 18f;
		protected float idleTextSize = 18f;
		protected int loadingTextColor = Color.GRAY;
		protected int idleTextColor = Color.GRAY;
		protected int backgroundResId;
		protected int backgroundColor;
		protected float idleIconMarginBottom;
		protected int idleIconResId;
		protected float overlayAlpha;
		protected int loadingTextAppearanceResId;
		protected int idleTextAppearanceResId;
		protected int idleButtonStyleResId;
		protected int progressBarStyleResId;

		public Style() {

		}

		/**
		 * Reads the same LoadingView attributes from a style resource rather than a layout, for
		 * the extra states listed by lv_states. Missing strings fall back to the same literals as
		 * the field defaults, and a missing background resource gives -1. An exception while
		 * reading is printed and leaves the later fields at their initializers; the TypedArray is
		 * recycled in every case.
		 */
		public Style(Context context, int styleResId) {

			TypedArray a = context.obtainStyledAttributes(styleResId,
					R.styleable.LoadingView);
			try {

				backgroundResId = a.getResourceId(
						R.styleable.LoadingView_lv_background_res, -1);
				// TypedArray.getColor throws when the attribute holds something that is not a
				// color, and this empty catch keeps that from skipping all the attributes read
				// after it.
				try {
					backgroundColor = a.getColor(
							R.styleable.LoadingView_lv_background_res, -1);
				} catch (Exception e) {
				}
				loading = a.getBoolean(R.styleable.LoadingView_lv_loading, true);
				overlayMode = a.getBoolean(
						R.styleable.LoadingView_lv_overlay_mode, false);
				loadingTextVisible = a.getBoolean(
						R.styleable.LoadingView_lv_loading_text_visible, true);
				idleTextVisible = a.getBoolean(
						R.styleable.LoadingView_lv_idle_text_visible, false);
				idleIconVisible = a.getBoolean(
						R.styleable.LoadingView_lv_idle_icon_visible, true);
				idleButtonVisible = a.getBoolean(
						R.styleable.LoadingView_lv_idle_button_visible, true);
				loadingText = a
						.getString(R.styleable.LoadingView_lv_loading_text) == null ? "Loading..."
						: a.getString(R.styleable.LoadingView_lv_loading_text);
				idleText = a.getString(R.styleable.LoadingView_lv_idle_text) == null ? "No Connection"
						: a.getString(R.styleable.LoadingView_lv_idle_text);
				idleButtonText = a
						.getString(R.styleable.LoadingView_lv_idle_text_button) == null ? "Retry"
						: a.getString(R.styleable.LoadingView_lv_idle_text_button);
				loadingTextSize = a.getDimension(
						R.styleable.LoadingView_lv_loading_text_size, -1.1f);
				idleTextSize = a.getDimension(
						R.styleable.LoadingView_lv_idle_text_size, -1.1f);
				loadingTextColor = a.getColor(
						R.styleable.LoadingView_lv_loading_text_color,
						Color.GRAY);
				// An unset idle color copies the loading color, so a style that sets only
				// lv_loading_text_color to red gets red for both texts.
				idleTextColor = a.getColor(
						R.styleable.LoadingView_lv_idle_text_color,
						loadingTextColor);
				idleIconMarginBottom = a.getDimension(
						R.styleable.LoadingView_lv_idle_icon_margin_bottom, 0);
				idleIconResId = a.getResourceId(
						R.styleable.LoadingView_lv_idle_icon_res, 0);
				overlayAlpha = a.getFloat(R.styleable.LoadingView_lv_overlay_alpha, 0.8f);
				loadingTextAppearanceResId = a.getResourceId(R.styleable.LoadingView_lv_loading_text_appearance, 0);
				idleTextAppearanceResId = a.getResourceId(R.styleable.LoadingView_lv_idle_text_appearance, 0);
				idleButtonStyleResId = a.getResourceId(R.styleable.LoadingView_lv_idle_text_button_style, 0);
				progressBarStyleResId = a.getResourceId(R.styleable.LoadingView_lv_progress_bar_style, 0);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				a.recycle();
			}
		}
	}

	/**
	 * Shared by every LoadingView in the process, so ids from nextViewId differ across instances
	 * until the counter wraps.
	 */
	private static final AtomicInteger idCounter = new AtomicInteger(1);
	
	/**
	 * Callback for the idle button, registered through setIdleStateListener; it receives the
	 * LoadingView, so one listener can serve several views.
	 */
	public static abstract class IdleClickListener {
		
		public abstract void onIdleButtonClicked(LoadingView loadingView);
	}

	/**
	 * onHidden runs after hide has set the view GONE. onBackPressed is asked first when the back
	 * key arrives in overlay mode, and returning true keeps the view showing.
	 */
	public static interface LoadingViewListener {
		
		public void onHidden(LoadingView loadingView);
		
		public boolean onBackPressed(LoadingView loadingView);
	}
	
	/**
	 * The view and a new LoadingView both fill the container, and the LoadingView is added second,
	 * so it is drawn over the content. The container reuses the view's old layout params and is
	 * appended as the parent's last child. Without a parent the container is only returned and the
	 * caller must attach it.
	 */
	public static RelativeLayout wrapInLoadingView(View view) {

		// Wrap View in LoadingView
		Context context = view.getContext();
		// Captured before removal, because these params are handed on to the container that
		// replaces the view.
		ViewGroup.LayoutParams viewLayoutParams = view.getLayoutParams();
		ViewGroup parentView = (ViewGroup) view.getParent();

		if (parentView != null)
			parentView.removeView(view);

		RelativeLayout loadingViewContainer = new RelativeLayout(context);
		LoadingView loadingView = new LoadingView(context);
		loadingViewContainer.addView(view, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
		loadingViewContainer.addView(loadingView, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
		if (parentView != null)
			parentView.addView(loadingViewContainer, viewLayoutParams);
		return loadingViewContainer;
	}

	/**
	 * Returns the current counter value and advances it with a compare-and-set loop, retrying when
	 * another thread moved the counter in between, so two callers never get the same value from
	 * one step. Example: with the counter at 0x00FFFFFF the call returns 0x00FFFFFF and stores 1,
	 * so the next call returns 1.
	 */
	public static int nextViewId() {
		for (;;) {
			final int result = idCounter.get();
			// aapt-generated IDs have the high byte nonzero; clamp to the range
			// under that.
			int newValue = result + 1;
			if (newValue > 0x00FFFFFF)
				newValue = 0x000000001; // Roll over to 1, not 0.
			if (idCounter.compareAndSet(result, newValue)) {
				return result;
			}
		}
	}

	/**
	 * Spinner of the loading panel; it gets a generated id so the loading label can be placed to
	 * its right.
	 */
	private ProgressBar progressBar;
	/**
	 * Null until setLoadingViewListener is called; hide and onKeyPreIme check for null before
	 * using it.
	 */
	private LoadingViewListener listener;

	/**
	 * idleContainer and loadingContainer are the two panels; setLoading makes one VISIBLE and the
	 * other GONE.
	 */
	private LinearLayout idleContainer;
	private ImageView idleIconView;
	private TextView idleTextView;

	private RelativeLayout loadingContainer;
	private TextView loadingTextView;
	/**
	 * Stays null unless lv_states names an array; when filled, index 0 is this view's own style
	 * and later entries come from the array's style resources in order.
	 */
	private ArrayList<Style> states;
	/**
	 * Resource id read from lv_states, or 0 when the attribute is absent.
	 */
	private int statesArrayResId;
	/**
	 * Current values for this view; readAttributes fills it and the setters update it, so getters
	 * such as getIdleText return the last value set.
	 */
	private Style style = new Style();

	/**
	 * With no layout attributes, values come from the theme's loadingViewStyle attribute or else
	 * the Style defaults.
	 */
	public LoadingView(Context context) {
		this(context, null);
	}

	/**
	 * The order is required: readAttributes fills style, initViews creates the child views, and
	 * applyStyle writes to those views, so running applyStyle before initViews would reach null
	 * views.
	 */
	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs, R.attr.loadingViewStyle);
		initViews();
		applyStyle();

	}

	/**
	 * Only the two internal containers may pass through this overload; any other child makes it
	 * throw IllegalArgumentException, so content belongs beside the panel, as wrapInLoadingView
	 * arranges it.
	 */
	@Override
	public void addView(View child, android.view.ViewGroup.LayoutParams params) {

		if (child == loadingContainer || child == idleContainer)
			super.addView(child, params);
		else
			throw new IllegalArgumentException();
	}

	/**
	 * Runs after every background change, because a newly set drawable carries its own alpha. In
	 * overlay mode an alpha of 0.8 gives (int)(0.8 * 255) = 204. Otherwise the background is fully
	 * opaque. The drawable is mutated first, so other views using the same resource keep theirs.
	 */
	private void updateBackgroundAlpha() {

		Drawable background = getBackground();
		if(background != null) {
			if(style == null || !style.overlayMode)
				background.mutate().setAlpha(255);
			else
				background.mutate().setAlpha((int)(style.overlayAlpha * 255f));
		}
	}
	
	/**
	 * The view is set GONE rather than removed, so setVisibility(VISIBLE) shows it again; the
	 * listener is told afterwards.
	 */
	public void hide() {
		
		setVisibility(View.GONE);
		if(listener != null)
			listener.onHidden(this);
	}
	
	/**
	 * Clickable and focusable make the view take touches and key focus, so taps stop at the panel
	 * and the back key reaches onKeyPreIme. The label sits right of the progress bar through a
	 * RIGHT_OF rule, which is why the bar gets its id before the label is added.
	 */
	protected void initViews() {

		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);

		setClickable(true);
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
		loadingContainer = new RelativeLayout(getContext());
		loadingContainer.setGravity(Gravity.CENTER);

		idleContainer = new LinearLayout(getContext());
		idleContainer.setGravity(Gravity.CENTER);
		idleContainer.setOrientation(VERTICAL);

		addView(loadingContainer);
		addView(idleContainer);

		// Loading View
		loadingTextView = new TextView(getContext());

		// setPadding takes raw pixels, not dp, so this padding looks smaller on dense screens.
		loadingTextView.setPadding(12, 12, 12, 12);
		loadingTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

		progressBar = new ProgressBar(getContext());
		progressBar.setId(nextViewId());

		loadingContainer.addView(progressBar);
		RelativeLayout.LayoutParams loadingTextParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		loadingTextParams.addRule(RelativeLayout.RIGHT_OF, progressBar.getId());
		loadingTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		loadingContainer.addView(loadingTextView, loadingTextParams);

		// Idle View

		idleTextView = new TextView(getContext());
		idleTextView.setPadding(12, 12, 12, 12);
		idleTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		idleTextView.setId(nextViewId());
		idleTextView.setGravity(Gravity.CENTER);

		idleIconView = new ImageView(getContext());
		idleIconView.setAdjustViewBounds(true);
		idleIconView.setId(nextViewId());

		idleButton = new Button(getContext());
		idleButton.setId(nextViewId());

		// The vertical idleContainer stacks icon, text and button from top to bottom. These
		// LinearLayout params are what setIdleIconVisibleAndMargin and setIdleIconMarginBottom
		// cast to.
		idleContainer.addView(idleIconView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		idleContainer.addView(idleTextView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		idleContainer.addView(idleButton, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

	}
	
	@Override
	public boolean dispatchKeyEventPreIme(KeyEvent event) {

	    return super.dispatchKeyEventPreIme(event);
	}

	public boolean isOverlayMode() {

		return style.overlayMode;
	}

	/**
	 * Only VISIBLE counts; INVISIBLE and GONE both read as not showing, which also turns off
	 * back-key handling.
	 */
	public boolean isShowing() {

		return getVisibility() == View.VISIBLE;
	}
	
	/**
	 * defaultStyle is a theme attribute that supplies values the layout leaves out. Unset text
	 * sizes become -1, the marker applyStyle checks for, and set sizes are rounded to whole
	 * pixels. An exception is printed and leaves the remaining fields as they were, and the array
	 * is recycled in every case.
	 */
	protected void readAttributes(Context context, AttributeSet attrs, int defaultStyle) {
			
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.LoadingView, defaultStyle, 0);
	
		try {
			style.backgroundResId = a.getResourceId(
					R.styleable.LoadingView_lv_background_res, -1);
			if(style.idleButtonStyleResId <= 0)
			try {
				style.backgroundColor = a.getColor(
						R.styleable.LoadingView_lv_background_res, -1);
			} catch (Exception e) {
			}
			style.loading = a.getBoolean(R.styleable.LoadingView_lv_loading, true);
			style.overlayMode = a.getBoolean(
					R.styleable.LoadingView_lv_overlay_mode, false);
			style.loadingTextVisible = a.getBoolean(
					R.styleable.LoadingView_lv_loading_text_visible, true);
			style.idleTextVisible = a.getBoolean(
					R.styleable.LoadingView_lv_idle_text_visible, false);
			style.idleIconVisible = a.getBoolean(
					R.styleable.LoadingView_lv_idle_icon_visible, true);
			style.idleButtonVisible = a.getBoolean(
					R.styleable.LoadingView_lv_idle_button_visible, true);
			style.loadingText = a
					.getString(R.styleable.LoadingView_lv_loading_text) == null ? "Loading..."
					: a.getString(R.styleable.LoadingView_lv_loading_text);
			style.idleText = a.getString(R.styleable.LoadingView_lv_idle_text) == null ? "No Connection"
					: a.getString(R.styleable.LoadingView_lv_idle_text);
			style.idleButtonText = a
					.getString(R.styleable.LoadingView_lv_idle_text_button) == null ? "Retry"
					: a.getString(R.styleable.LoadingView_lv_idle_text_button);
			style.loadingTextSize = a.getDimensionPixelSize(
					R.styleable.LoadingView_lv_loading_text_size, -1);
			style.idleTextSize = a.getDimensionPixelSize(
					R.styleable.LoadingView_lv_idle_text_size, -1);
			style.loadingTextColor = a.getColor(
					R.styleable.LoadingView_lv_loading_text_color,
					Color.GRAY);
			style.idleTextColor = a.getColor(
					R.styleable.LoadingView_lv_idle_text_color,
					style.loadingTextColor);
			style.idleIconMarginBottom = a.getDimension(
					R.styleable.LoadingView_lv_idle_icon_margin_bottom, 0);
			style.idleIconResId = a.getResourceId(
					R.styleable.LoadingView_lv_idle_icon_res, 0);
			style.overlayAlpha = a.getFloat(R.styleable.LoadingView_lv_overlay_alpha, 0.8f);
			style.loadingTextAppearanceResId = a.getResourceId(R.styleable.LoadingView_lv_loading_text_appearance, 0);
			style.idleTextAppearanceResId = a.getResourceId(R.styleable.LoadingView_lv_idle_text_appearance, 0);
			style.idleButtonStyleResId = a.getResourceId(R.styleable.LoadingView_lv_idle_text_button_style, 0);
			style.progressBarStyleResId = a.getResourceId(R.styleable.LoadingView_lv_progress_bar_style, 0);
			
			statesArrayResId = a.getResourceId(R.styleable.LoadingView_lv_states, 0);
			// The view's own style goes first, then one Style per array entry with a positive
			// resource id. Zero entries are skipped, so an array of three styles with one missing
			// yields a list of three.
			if(statesArrayResId > 0) {
				TypedArray array = getResources().obtainTypedArray(statesArrayResId);
				if(array != null) {
					states = new ArrayList<LoadingView.Style>();
					states.add(style);
					for(int i = 0; i < array.length(); i++) {
						int ressourceId = array.getResourceId(i, 0);
						if(ressourceId > 0) {
							// This local named style hides the field of the same name; the field
							// was already added once above.
							Style style = new Style(getContext(), ressourceId);
							states.add(style);
						}
					}
					array.recycle();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			a.recycle();
		}
	}

	@Deprecated
	public Button getIdleButton() {

		return idleButton;
	}

	public String getIdleButtonText() {

		return style.idleButtonText;
	}

	public String getIdleText() {
		return style.idleText;
	}

	public String getLoadingText() {
		return style.loadingText;
	}

	/**
	 * Only the number is stored, not its unit, so style.idleTextSize holds pixels or sp depending
	 * on the last caller.
	 */
	public void setIdleTextSizeWithUnit(int unit, float size) {

		style.idleTextSize = size;
		idleTextView.setTextSize(unit, size);
	}

	public void setLoadingTextSizeWithUnit(int unit, float size) {

		style.loadingTextSize = size;
		loadingTextView.setTextSize(unit, size);
	}

	/**
	 * Text appearances are applied after the sizes, so a size inside an appearance replaces the
	 * one set here. The colors come after the appearances, so style colors win over appearance
	 * colors. Overlay mode and alpha are set before the background, and each background setter
	 * reapplies the alpha.
	 */
	protected void applyStyle() { 
		
		setLoading(style.loading);
		setLoadingTextVisible(style.loadingTextVisible);
		setIdleTextVisible(style.idleTextVisible);
		setLoadingText(style.loadingText);
		setIdleText(style.idleText);
		setIdleButtonText(style.idleButtonText);
		setIdleIconVisibleAndMargin(style.idleIconVisible, (int)style.idleIconMarginBottom);
		setIdleButtonVisible(style.idleButtonVisible);
		setIdleIconRes(style.idleIconResId);
		// -1 marks a size readAttributes found unset and gives 18sp; any other value is pixels, so
		// a 24px attribute stays 24px.
		if(style.loadingTextSize == -1)
			setLoadingTextSizeWithUnit(TypedValue.COMPLEX_UNIT_SP, 18);
		else
			setLoadingTextSizeWithUnit(TypedValue.COMPLEX_UNIT_PX, style.loadingTextSize);
		// An unset idle size takes the loading text's size, or 18sp when that is unset too. Set sizes
		// are the pixels readAttributes read.
		if(style.idleTextSize == -1) {
			if(style.loadingTextSize == -1)
				setIdleTextSizeWithUnit(TypedValue.COMPLEX_UNIT_SP, 18);
			else
			setIdleTextSizeWithUnit(TypedValue.COMPLEX_UNIT_PX, loadingTextView.getTextSize());
		} else {
			setIdleTextSizeWithUnit(TypedValue.COMPLEX_UNIT_PX, style.idleTextSize);
		}
		if(style.loadingTextAppearanceResId != 0)
			loadingTextView.setTextAppearance(getContext(), style.loadingTextAppearanceResId);
		if(style.idleTextAppearanceResId != 0)
			idleTextView.setTextAppearance(getContext(), style.idleTextAppearanceResId);
		setLoadingTextColor(style.loadingTextColor);
		setIdleTextColor(style.idleTextColor);
		setOverlayMode(style.overlayMode);
		setOverlayAlpha(style.overlayAlpha);
		// A background resource wins over a color, and -1 in either field means not set.
		if(style.backgroundResId > -1)
			setBackgroundResource(style.backgroundResId);
		else if(style.backgroundColor != -1)
			setBackgroundColor(style.backgroundColor);
		// Button and progress bar styles are only applied when given, leaving the platform's look
		// otherwise.
		if(style.idleButtonStyleResId > 0) 
			setIdleButtonStyle(style.idleButtonStyleResId);
		if(style.progressBarStyleResId > 0)
			setProgressBarStyle(style.progressBarStyleResId);
	}

	public void setLoadingTextVisible(boolean visible) {

		if (!visible)
			loadingTextView.setVisibility(View.GONE);
		else
			loadingTextView.setVisibility(View.VISIBLE);
	}

	/**
	 * The cast works because initViews added the icon with LinearLayout params; the margin value
	 * is also kept in style.
	 */
	public void setIdleIconVisibleAndMargin(boolean visible, int marginPixel) {

		if (!visible)
			idleIconView.setVisibility(View.GONE);
		else
			idleIconView.setVisibility(View.VISIBLE);
		style.idleIconMarginBottom = marginPixel;
		((LinearLayout.LayoutParams) idleIconView.getLayoutParams())
				.setMargins(0, 0, 0, marginPixel);
	}

	public void setIdleTextVisible(boolean visible) {

		if (!visible)
			idleTextView.setVisibility(View.GONE);
		else
			idleTextView.setVisibility(View.VISIBLE);
	}

	public void setIdleButtonVisible(boolean visible) {

		if (!visible)
			idleButton.setVisibility(View.GONE);
		else
			idleButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Handles the back key before any input method sees it, only in overlay mode while VISIBLE.
	 * With a listener, hide runs only when onBackPressed returns false; without one, hide always
	 * runs. Both branches return true, so the key is consumed.
	 */
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		
		if(keyCode == KeyEvent.KEYCODE_BACK && isOverlayMode() && isShowing())
		{
			if(listener != null)
			{
				if(!listener.onBackPressed(this))
					hide();
			}
			else
				hide();

			return true;
		}
	  return super.onKeyPreIme(keyCode, event);
	}
    
	/**
	 * All three background setters lead to updateBackgroundAlpha, so a background set from outside
	 * this class also follows overlay mode.
	 */
	@Override
	public void setBackgroundColor(int color) {
		
		super.setBackgroundColor(color);
		updateBackgroundAlpha();
	}

	@Override
	@Deprecated
	public void setBackgroundDrawable(Drawable d) {

		super.setBackgroundDrawable(d);
		updateBackgroundAlpha();

	}

	@Override
	public void setBackgroundResource(int resid) {

		super.setBackgroundResource(resid);
		updateBackgroundAlpha();

	}

	/**
	 * getIndex returns positions in the requested attribute array, so case 0 to 9 follow its
	 * order, which must be ascending by attribute id: textAppearance through text. Only attributes
	 * the style actually defines are visited.
	 */
	protected void setIdleButtonStyle(int styleResId) {

		TypedArray buttonStyle = getContext().obtainStyledAttributes(styleResId,
				new int[] { android.R.attr.textAppearance, android.R.attr.textSize,
						android.R.attr.textColor, android.R.attr.gravity,
						android.R.attr.background, android.R.attr.maxWidth,
						android.R.attr.maxHeight, android.R.attr.minWidth,
						android.R.attr.minHeight, android.R.attr.text });
		int count = buttonStyle.getIndexCount();
		for(int i = 0; i < count; i++) {
			int index = buttonStyle.getIndex(i);
			switch (index) {
			// A background given as a resource is applied as one; only otherwise is it read as an
			// inline color, and -1 from both reads leaves the button's background alone.
			case 4:
				int buttonBgRes = buttonStyle.getResourceId(index, -1);
				int buttonBgColor = -1;
				if (buttonBgRes != -1)
					buttonBgColor = -1;
				else
					buttonBgColor = buttonStyle.getColor(index, -1);
				if (buttonBgRes != -1)
					idleButton.setBackgroundResource(buttonBgRes);
				else if (buttonBgColor != -1)
					idleButton.setBackgroundColor(buttonBgColor);
				break;
			case 7:
				float buttonMinWidth = buttonStyle.getDimension(index,
						-1f);
				if (buttonMinWidth != -1)
					idleButton.setMinWidth((int) buttonMinWidth);
				break;
			case 8:
				float buttonMinHeight = buttonStyle.getDimension(index,
						-1f);
				if (buttonMinHeight != -1)
					idleButton.setMinHeight((int) buttonMinHeight);
				break;
			case 5:
				float buttonMaxWidth = buttonStyle.getDimension(index,
						-1f);
				if (buttonMaxWidth != -1)
					idleButton.setMaxWidth((int) buttonMaxWidth);
				break;
			case 6:
				float buttonMaxHeight = buttonStyle.getDimension(index,
						-1f);
				if (buttonMaxHeight != -1)
					idleButton.setMaxHeight((int) buttonMaxHeight);
				break;
			case 3:
				int buttonGravity = buttonStyle.getInt(index,
						Gravity.CENTER);
				idleButton.setGravity(buttonGravity);
				break;
			case 9:
				String text = buttonStyle.getString(index);
				if (text != null)
					idleButton.setText(text);
				break;
			case 0:
				int textAppearanceId = buttonStyle.getResourceId(
						index, -1);
				if (textAppearanceId != -1)
					idleButton.setTextAppearance(getContext(),
							textAppearanceId);
				break;
			// A resource reference is turned into a color through getResources().getColor;
			// otherwise the inline color is used, and -1 from both reads leaves the text color
			// alone.
			case 2:
				int buttonTextAppearance = buttonStyle.getResourceId(2,
						-1);
				int buttonTextColor = -1;
				if (buttonTextAppearance != -1)
					buttonTextColor = -1;
				else
					buttonTextColor = buttonStyle.getColor(2, -1);
				if (buttonTextAppearance != -1)
					idleButton.setTextColor(getResources().getColor(
							buttonTextAppearance));
				else if (buttonTextColor != -1)
					idleButton.setTextColor(buttonTextColor);
				break;
			case 1:

				// getDimension already returns pixels, so the size is applied with
				// COMPLEX_UNIT_PX: 12sp at a scale of 2.0 arrives as 24 and is set as 24px.
				float buttonTextSize = buttonStyle.getDimension(index,
						-1f);
				if (buttonTextSize != -1)
					idleButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
				break;
			}
		}
		buttonStyle.recycle();
	}

	public void setIdleButtonText(String text) {

		style.idleButtonText = text;
		idleButton.setText(text);
	}

	public void setIdleIconMarginBottom(int marginPixel) {

		style.idleIconMarginBottom = marginPixel;
		((LinearLayout.LayoutParams) idleIconView.getLayoutParams())
				.setMargins(0, 0, 0, marginPixel);
	}

	public void setIdleIconRes(int idleIconRes) {

		idleIconView.setImageResource(idleIconRes);
	}

	/**
	 * Passing null leaves any earlier click handler in place.
	 */
	public void setIdleStateListener(final IdleClickListener idleClickListener) {

		if (idleClickListener != null) {
			idleButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					idleClickListener.onIdleButtonClicked(LoadingView.this);
				}
			});
		}
	}

	public void setIdleText(String idleText) {

		style.idleText = idleText;
		idleTextView.setText(idleText);
	}

	public void setIdleTextColor(int color) {

		style.idleTextColor = color;
		idleTextView.setTextColor(color);
	}

	/**
	 * TextView.setTextSize(float) reads the number as sp, while setIdleTextSizeWithUnit and
	 * readAttributes work in pixels.
	 */
	public void setIdleTextSize(float idleTextSize) {

		style.idleTextSize = idleTextSize;
		idleTextView.setTextSize(idleTextSize);
	}

	/**
	 * Switching to loading also requests focus again, so the back key keeps reaching onKeyPreIme
	 * if focus moved during the idle state.
	 */
	public void setLoading(boolean loading) {

		style.loading = loading;
		if (loading) {
			idleContainer.setVisibility(View.GONE);
			loadingContainer.setVisibility(View.VISIBLE);
			LoadingView.this.requestFocus();
		}
		else {
			idleContainer.setVisibility(View.VISIBLE);
			loadingContainer.setVisibility(View.GONE);
		}
	}

	public void setLoadingText(String loadingText) {

		style.loadingText = loadingText;
		loadingTextView.setText(loadingText);
	}

	public void setLoadingTextColor(int loadingTextColor) {

		style.loadingTextColor = loadingTextColor;
		loadingTextView.setTextColor(loadingTextColor);
	}

	public void setLoadingTextSize(float loadingTextSize) {

		style.loadingTextSize = loadingTextSize;
		loadingTextView.setTextSize(loadingTextSize);
	}

	public void setLoadingViewListener(LoadingViewListener listener) {
		
		this.listener = listener;
	}
	
	/**
	 * Writes to whichever panel style.loading selects, without changing the stored loadingText or
	 * idleText, so getLoadingText still returns the earlier text.
	 */
	public void setMessage(int stringRes) {

		if (style.loading)
			loadingTextView.setText(stringRes);
		else
			idleTextView.setText(stringRes);
	}

	public void setMessage(String text) {

		if (style.loading)
			loadingTextView.setText(text);
		else
			idleTextView.setText(text);
	}

	/**
	 * The fraction is scaled to 0 to 255 in updateBackgroundAlpha, and it has no visible effect
	 * until overlay mode is on.
	 */
	public void setOverlayAlpha(float alpha) {

		style.overlayAlpha = alpha;
		updateBackgroundAlpha();
	}

	/**
	 * Also switches back-key hiding in onKeyPreIme, which reads the same style.overlayMode flag.
	 */
	public void setOverlayMode(boolean enabled) {
	
		style.overlayMode = enabled;
		updateBackgroundAlpha();
	}

	/**
	 * Attributes are read by their position in the requested array, which must be ascending by
	 * attribute id: 0 background, 7 and 8 min width and height, 3 indeterminateOnly, 4
	 * indeterminateDrawable. Min sizes default to 0 and indeterminate mode defaults to on.
	 */
	protected void setProgressBarStyle(int styleResId) {

		TypedArray progressBarStyle = getContext().obtainStyledAttributes(styleResId,
				new int[] { android.R.attr.background, android.R.attr.maxWidth,
						android.R.attr.maxHeight,
						android.R.attr.indeterminateOnly,
						android.R.attr.indeterminateDrawable,
						android.R.attr.indeterminateDuration,
						android.R.attr.indeterminateBehavior,
						android.R.attr.minWidth, android.R.attr.minHeight });

		// Same resource-first rule as the button background: a color is read only when no resource
		// is given.
		int progressBarBgRes = progressBarStyle.getResourceId(0, -1);
		int progressBarBgColor = -1;
		if (progressBarBgRes != -1)
			progressBarBgColor = -1;
		else
			progressBarBgColor = progressBarStyle.getColor(0, -1);
		float progressBarMinWidth = progressBarStyle.getDimension(7, 0);
		float progressBarMinHeight = progressBarStyle.getDimension(8, 0);
		boolean progressBarIndeterminateOnly = progressBarStyle
				.getBoolean(3, true);
		Drawable progressBarIndeterminateDrawable = progressBarStyle
				.getDrawable(4);
		if (progressBarBgRes > -1)
			progressBar.setBackgroundResource(progressBarBgRes);
		else if (progressBarBgColor != -1)
			progressBar.setBackgroundColor(progressBarBgColor);
		// Min sizes are set on every call, so a style without them resets both to 0.
		progressBar.setMinimumWidth((int) progressBarMinWidth);
		progressBar.setMinimumHeight((int) progressBarMinHeight);
		progressBar.setIndeterminate(progressBarIndeterminateOnly);
		
		// A null drawable keeps the bar's current indeterminate drawable.
		if(progressBarIndeterminateDrawable != null)
			progressBar.setIndeterminateDrawable(progressBarIndeterminateDrawable);
		progressBarStyle.recycle();
	}
}
