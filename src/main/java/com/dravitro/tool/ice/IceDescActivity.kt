/*
 * Shows one of three illustrated info pages, picked by the integer extra "iceType": it sets a
 * title and image, then fills text views with styled text. Every text block is built the same way:
 * a heading is appended to a SpannableStringBuilder, coloured black, bolded and given a fixed line
 * height, and then plain body text follows. Case 0 fills five step views in llType1. Cases 1 and 2
 * hide llType1 and put all sections into the single tvType2. The back button closes the activity
 * through a throttled listener, and the nested span class does the line-height scaling for
 * headings.
 */
package com.dravitro.tool.ice

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.LineHeightSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Checkable

import com.zenvafen.ice.ads.ClickTimeUtils
import com.zenvafen.ice.ads.StatusBarUtils
import com.dravitro.common.R as CommonR
import com.dravitro.common.base.BaseActivity
import com.dravitro.tool.ice.databinding.LibIceActivityIceDescBinding

class IceDescActivity : BaseActivity() {

	/**
	 * Read once, on first access, which is after onCreate, so the intent is available. If the
	 * extra is missing, the value is 0 and the glacier page is shown.
	 */
	val iceType: Int by lazy {
		intent.getIntExtra("iceType", 0)
	}

	/**
	 * Assigned in onCreate before showIceInfo runs. Touching it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var binding: LibIceActivityIceDescBinding

	/**
	 * The content view must be set from the binding before showIceInfo writes into its child
	 * views.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = LibIceActivityIceDescBinding.inflate(layoutInflater);
		setContentView(binding.root)
		StatusBarUtils.setTransparent(this, true, false)
		showIceInfo()
	}

	/**
	 * Runs once from onCreate. Any iceType other than 0, 1 or 2 matches no branch, so the title,
	 * image and texts keep whatever the layout defines.
	 */
	fun showIceInfo() {
		// The back view passes itself as targetView, so its throttle timestamp is stored against
		// the same view that receives the click.
		binding.ivBack.setOnClickListener(
			ThrottledClickListener(
				binding.ivBack,
				300L,
				this
			)
		)


		when (iceType) {
			// glacier formation
			0 -> {
				binding.image.setImageResource(`R$drawable`.lib_ice_ic_desc_1)
				binding.title.text = "冰川的形成"
				// Set explicitly rather than relying on the layout, because cases 1 and 2 hide
				// this same container.
				binding.llType1.visibility = View.VISIBLE

				// The builder starts empty, so index is 0 and the heading spans cover exactly the
				// heading characters, from 0 up to the length after the append. SpannedString then
				// makes an immutable copy of the finished text for the TextView.
				binding.llStep1.content.text = SpannedString(SpannableStringBuilder().apply {
					val index = length
					append("积雪：")
					// SPAN_INCLUSIVE_EXCLUSIVE has an exclusive end, so the body text appended
					// next is not pulled into the black, bold or line-height spans.
					setSpan(ForegroundColorSpan(Color.BLACK), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					// getDimensionPixelOffset turns the dimension into whole pixels. This integer
					// is the target line height that FixedLineHeightSpan forces.
					setSpan(FixedLineHeightSpan(resources.getDimensionPixelOffset(CommonR.dimen.dp_32)), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

					append("在冰川形成的区域，气温非常低，年降水量较大。随着雪的不断降落，逐渐形成漫长的积雪层，形成雪基。")
				})
				binding.llStep2.content.text = SpannedString(SpannableStringBuilder().apply {
					val index = length
					append("冰壳形成：")
					setSpan(ForegroundColorSpan(Color.BLACK), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(FixedLineHeightSpan(resources.getDimensionPixelOffset(CommonR.dimen.dp_32)), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

					append("积雪层与地面热量交换，逐渐达到结冰点。此时，积雪层内的部分水分会结成冰层，一层层累积，形成冰壳，为形成冰川奠定了基础。")
				})
				binding.llStep3.content.text = SpannedString(SpannableStringBuilder().apply {
					val index = length
					append("成冰作用：")
					setSpan(ForegroundColorSpan(Color.BLACK), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(FixedLineHeightSpan(resources.getDimensionPixelOffset(CommonR.dimen.dp_32)), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

					append("随着积雪增厚，融化的雪水渗透到粒雪之间的空隙中冻结，使冰晶长大，孔隙中的空气被排挤出来，粒雪便转变成粒状冰。粒状冰进一步重结晶、增粗、变致密就成为冰川冰。")
				})
				binding.llStep4.content.text = SpannedString(SpannableStringBuilder().apply {
					val index = length
					append("塑性变形：")
					setSpan(ForegroundColorSpan(Color.BLACK), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(FixedLineHeightSpan(resources.getDimensionPixelOffset(CommonR.dimen.dp_32)), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

					append("冰川内部有大量高密度的水分，在压力的作用下形成塑性变形，将冰块移动，这种现象被称为冰流。冰流由于挤压力的作用，会形成冰川的型谷，即冰川在对流时磨削山谷侵蚀而形成的凹形形状。")

				})
				binding.llStep5.content.text = SpannedString(SpannableStringBuilder().apply {
					val index = length
					append("冰川侵蚀：")
					setSpan(ForegroundColorSpan(Color.BLACK), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(FixedLineHeightSpan(resources.getDimensionPixelOffset(CommonR.dimen.dp_32)), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

					append("巨大的压力和冰川流动将山谷形状不断改变，同时冰川对周围的岩石、沙石等具有高度的磨蚀作用，冲刷下来的物质被冰川内部积累。")
				})
				// Only the fifth step hides its timeline view, and INVISIBLE still keeps the space
				// it takes in the layout.
				binding.llStep5.timeline.visibility = View.INVISIBLE
			}
			// snowflake kinds
			1 -> {
				// This case and case 2 both put all of their text into tvType2 instead of the step
				// views.
				binding.llType1.visibility = View.GONE
				binding.title.text = "雪花的种类"
				binding.image.setImageResource(`R$drawable`.lib_ice_ic_desc_2)
				// One builder holds several sections. Each heading ends with a newline, so its
				// spans cover a whole line of its own.
				binding.tvType2.text = SpannedString(SpannableStringBuilder().apply {
					val index = length
					append("星形雪花\n")
					setSpan(ForegroundColorSpan(Color.BLACK), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(FixedLineHeightSpan(resources.getDimensionPixelOffset(CommonR.dimen.dp_32)), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

					// Each body ends with a blank line, which separates it from the next heading.
					// The last section keeps its trailing blank line too.
					append("形状：像星星一样，有五个角和六条边。\n形成条件：通常在温度接近冰点时形成，并且可以在几乎任何气象条件下产生。\n特点：最常见的一种雪花，形状精美，备受艺术家们的赞赏。\n\n")

					// Each new start index is taken from the current length just before the
					// heading is appended, so the spans do not overlap the text before it.
					val index1 = length
					append("柱形雪花\n")
					setSpan(ForegroundColorSpan(Color.BLACK), index1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(FixedLineHeightSpan(resources.getDimensionPixelOffset(CommonR.dimen.dp_32)), index1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

					append("形状：像细长的圆柱体，有时也被称为针形雪花。\n形成条件：通常在温度更低、风力更强的情况下形成，因此经常出现在寒冷的冬季或高山地区。\n特点：细长且有时尖锐的形状，反映了形成时的低温和高风速环境。\n\n")


					val index2 = length
					append("扇形雪花\n")
					setSpan(ForegroundColorSpan(Color.BLACK), index2, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index2, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(FixedLineHeightSpan(resources.getDimensionPixelOffset(CommonR.dimen.dp_32)), index2, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

					append("形状：更接近于圆形或椭圆形。\n形成条件：通常在温度略高于冰点时形成，经常出现在降雨或降雪的天气中。\n特点：其形状与常见的六角形雪花有所不同，更显得圆润和扁平。\n\n")

					val index3 = length
					append("枝形雪花\n")
					setSpan(ForegroundColorSpan(Color.BLACK), index3, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index3, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(FixedLineHeightSpan(resources.getDimensionPixelOffset(CommonR.dimen.dp_32)), index3, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

					append("形状：像树枝一样，有许多分枝和节点。\n形成条件：通常在温度非常低的情况下形成，并且可以在空气中有许多小冰晶的情况下出现。\n特点：复杂的结构使其看起来像是自然界的艺术品，每一片都独一无二。\n\n")

					val index4 = length
					append("板形雪花\n")
					setSpan(ForegroundColorSpan(Color.BLACK), index4, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index4, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(FixedLineHeightSpan(resources.getDimensionPixelOffset(CommonR.dimen.dp_32)), index4, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

					append("形状：像薄片或板子。\n形成条件：在温度非常低的情况下形成。\n特点：有时被称为“冰晶雪花”，因为它们是由许多小的冰晶组成的，呈现出平滑且平面的外观。\n\n")
				})
			}
			// famous snow mountains
			2 -> {
				binding.llType1.visibility = View.GONE
				binding.title.text = "著名雪山"
				binding.image.setImageResource(`R$drawable`.lib_ice_ic_desc_3)
				// Same layout as case 1: seven headed sections appended one after another into
				// tvType2.
				binding.tvType2.text = SpannedString(SpannableStringBuilder().apply {
					val index = length
					append("珠穆朗玛峰\n")
					setSpan(ForegroundColorSpan(Color.BLACK), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(FixedLineHeightSpan(resources.getDimensionPixelOffset(CommonR.dimen.dp_32)), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

					append("位于中国和尼泊尔边界的喜马拉雅山脉之上，是世界上海拔最高的山峰，其海拔高度为8848.86米。珠穆朗玛峰是登山者向往的圣地，也是许多探险家和科学家的研究对象。\n\n")

					val index1 = length
					append("南迦巴瓦峰\n")
					setSpan(ForegroundColorSpan(Color.BLACK), index1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(FixedLineHeightSpan(resources.getDimensionPixelOffset(CommonR.dimen.dp_32)), index1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

					append("位于西藏自治区林芝市米林县境内，是喜马拉雅山脉的最东段的高峰，海拔7782米。其独特的地理位置和地形特征，使得它成为了中国最美的雪山之一。\n\n")


					val index2 = length
					append("梅里雪山\n")
					setSpan(ForegroundColorSpan(Color.BLACK), index2, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index2, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(FixedLineHeightSpan(resources.getDimensionPixelOffset(CommonR.dimen.dp_32)), index2, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

					append("位于云南省迪庆藏族自治州德钦县境内，是藏传佛教的朝觐圣地，被誉为“雪山之神”。梅里雪山的主峰卡瓦格博峰海拔高达6740米，是云南的第一高峰。\n\n")

					val index3 = length
					append("贡嘎雪山\n")
					setSpan(ForegroundColorSpan(Color.BLACK), index3, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index3, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(FixedLineHeightSpan(resources.getDimensionPixelOffset(CommonR.dimen.dp_32)), index3, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

					append("位于四川省康定市以南，是大雪山的主峰，海拔高达7556米，被称为“蜀山之王”。贡嘎雪山山势险峻，风光秀丽，是登山者和摄影师的热门目的地。\n\n")

					val index4 = length
					append("玉龙雪山\n")
					setSpan(ForegroundColorSpan(Color.BLACK), index4, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index4, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(FixedLineHeightSpan(resources.getDimensionPixelOffset(CommonR.dimen.dp_32)), index4, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

					append("位于云南省丽江市境内，是北半球最近赤道的雪山，海拔5596米。玉龙雪山因其壮丽的山势和秀美的自然风光而闻名，是云南省的著名旅游景点之一。\n\n")


					val index5 = length
					append("冈仁波齐峰\n")
					setSpan(ForegroundColorSpan(Color.BLACK), index5, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index5, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(FixedLineHeightSpan(resources.getDimensionPixelOffset(CommonR.dimen.dp_32)), index5, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

					append("位于西藏自治区阿里地区普兰县境内，是冈底斯山的主峰，海拔6656米。冈仁波齐峰在藏语中意为“神灵之山”，是多个宗教中的神山。\n\n")

					val index6 = length
					append("乔戈里峰\n")
					setSpan(ForegroundColorSpan(Color.BLACK), index6, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(StyleSpan(Typeface.BOLD), index6, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(FixedLineHeightSpan(resources.getDimensionPixelOffset(CommonR.dimen.dp_32)), index6, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

					append("又称K2峰，海拔8611米，是世界第二高峰。它位于中国和巴基斯坦边界，是登山者心中的挑战目标之一。\n\n")

				})
			}
		}
	}




	// Scales the line so that its total height equals lineHeight, keeping the baseline proportion.
	class FixedLineHeightSpan(private val lineHeight: Int) : LineHeightSpan {
		/**
		 * Changes the FontMetricsInt in place, so that the layout uses the new ascent and descent
		 * for the lines it measures with this span.
		 */
		override fun chooseHeight(
			text: CharSequence,
			start: Int,
			end: Int,
			spanstartv: Int,
			v: Int,
			fm: Paint.FontMetricsInt
		) {
			// ascent is negative and descent is positive, so this gives the full glyph height. For
			// example, ascent -20 and descent 5 give 25.
			val originalHeight = fm.descent - fm.ascent

			// Stops a division by zero or a negative ratio when a font reports empty metrics.
			if (originalHeight <= 0) return

			// With lineHeight 32 and height 25, the ratio is 1.28. The descent becomes round(5 ×
			// 1.28) = round(6.4) = 6.
			val ratio = lineHeight * 1.0f / originalHeight
			fm.descent = Math.round(fm.descent * ratio)
			// The ascent is worked out from the rounded descent rather than scaled on its own.
			// That makes descent minus ascent exactly lineHeight: 6 − (−26) = 32, with no rounding
			// drift.
			fm.ascent = fm.descent - lineHeight
		}
	}


	// Ignores repeated clicks within intervalMillis (checkable views always pass) and closes the activity.
	class ThrottledClickListener(
		val targetView: View,
		val intervalMillis: Long,
		val activity: IceDescActivity
	) : View.OnClickListener {

		/**
		 * The gap is measured on wall-clock time against the last accepted click stored by
		 * ClickTimeUtils for targetView. The view passed in as clickedView is not used.
		 */
		override fun onClick(clickedView: View) {
			val currentTime = System.currentTimeMillis()
			val lastClickTime = ClickTimeUtils.getClickTime(targetView)
			// The comparison is strict. With intervalMillis 300, a click exactly 300 ms after the
			// last accepted one is ignored, and one at 301 ms goes through.
			if (
				(currentTime - lastClickTime > intervalMillis) || targetView is Checkable
			) {
				// The timestamp is saved only for accepted clicks, so rejected taps do not push
				// the throttle window further back.
				ClickTimeUtils.setClickTime(targetView, currentTime)
				activity.finish()
			}
		}
	}

}
