/*
 * Holds a reward string with numeric target and progress values, compared by value.
 */
package com.eldevia.mobile.registered.data.model

data class Goal(val reward:String, val target:Double, val progress:Double){

}
