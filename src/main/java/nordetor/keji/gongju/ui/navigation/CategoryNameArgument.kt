/*
 * Configures the categoryName navigation argument by setting its type to NavType.StringType on the
 * given builder.
 */
package nordetor.keji.gongju.ui.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.functions.Function1

/**
 * categoryName 参数类型（String -> StringType）
 */
class CategoryNameArgument : Function1<NavArgumentBuilder, Unit> {
    /**
     * Nullability and default value are left untouched.
     */
    override fun invoke(argument: NavArgumentBuilder) {
        argument.type = NavType.StringType
    }
}
