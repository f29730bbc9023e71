/*
 * One wallpaper entry as read from the bundled JSON asset, with Gson mapping each property from
 * its serialized key.
 */
package com.miletix.base.wallpaper.data.entity

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from stripping or renaming properties that Gson fills by reflection.
 */
@Keep
data class ImageAsset(
    @Expose
    @SerializedName("name")
    var name: String = "",

    @Expose
    @SerializedName("cateName")
    var cateName: String = "",

    @Expose
    @SerializedName("pathFull")
    var pathFull: String = "",

    @Expose
    @SerializedName("pathThumbnail")
    var pathThumbnail: String = "",

    @Expose
    @SerializedName("dateCreated")
    var dateCreated: Long = 0,

    @Expose
    @SerializedName("nameThumbnail")
    var nameThumbnail: String = "",
)
