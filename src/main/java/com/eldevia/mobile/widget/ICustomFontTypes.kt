package com.eldevia.mobile.widget

/**
 * Family codes read from the custom font family XML attribute.
 */
interface ICustomFontTypes {
    companion object {
        const val ROBOTO = 0
        const val PRESSURA = 1
    }
}
