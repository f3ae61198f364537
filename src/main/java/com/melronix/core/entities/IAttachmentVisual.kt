/*
 * Extends the attachment asset contract with a size and a local asset file path.
 */
package com.melronix.core.entities

interface IAttachmentVisual : IAttachmentAsset {

    var size: Long

    var assetFilePath: String
}
