/*
 * Holds one composable lambda, built once when the class initializes and then shared by every
 * caller that reads the field.
 */
package nordetor.keji.gongju.tools.calculator;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CalculatorScreenLambdas {

    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(1158004262, false, ComposableSingletons$CalculatorScreenKt$lambda_1$1.c);
}
