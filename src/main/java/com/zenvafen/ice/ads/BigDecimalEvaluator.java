/*
 * Gives start + (end − start) × fraction as a BigDecimal, so 10 to 20 at fraction 0.5 gives 15.0.
 */
package com.zenvafen.ice.ads;

import android.animation.TypeEvaluator;

import java.math.BigDecimal;

/** Linear evaluator between two BigDecimal values (RunningTextView's count-up). */
public class BigDecimalEvaluator implements TypeEvaluator<BigDecimal> {
    @Override
    public BigDecimal evaluate(float fraction, BigDecimal startValue, BigDecimal endValue) {
        return startValue.add(endValue.subtract(startValue).multiply(new BigDecimal(fraction)));
    }
}
