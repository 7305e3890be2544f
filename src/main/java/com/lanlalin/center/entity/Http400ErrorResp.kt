/*
 * Models an HTTP 400 error body; code and message have no defaults and may be null.
 */
package com.lanlalin.center.entity

data class Http400ErrorResp(
   val code:Int?,
   val message:String?,
   //data为泛型类型，有各种各样的数据
   val data:Any?=null

)
