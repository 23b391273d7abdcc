package com.daltadex.teams.appshared.ui

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.daltadex.scf.commonhead.models.Image
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Internal custom [ModelLoader] for the [Image] type.
 *
 * This Glide loader uses the [Image] rawImageData ByteBuffer as the data source.
 */
internal class ImageModelLoaderFactory : ModelLoaderFactory<Image, ByteBuffer> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Image, ByteBuffer> {
        return ImageModelLoader()
    }

    override fun teardown() {}

    class ImageModelLoader : ModelLoader<Image, ByteBuffer> {
        override fun buildLoadData(
            model: Image,
            width: Int,
            height: Int,
            options: Options
        ): ModelLoader.LoadData<ByteBuffer>? {
            // Each load gets a new key and fetcher. The key's digest is computed only when the key
            // is first read.
            return ModelLoader.LoadData(ImageKey(model), ImageDataFetcher(model))
        }

        /**
         * Every Image is accepted here. An empty buffer is reported later as a load failure.
         */
        override fun handles(model: Image): Boolean = true
    }

    class ImageDataFetcher(val model: Image) : DataFetcher<ByteBuffer> {
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in ByteBuffer>) {
            // Only capacity is checked, and the buffer is handed over at its current position.
            val data: ByteBuffer? = model.rawImageData
            if (data != null && data.capacity() > 0) {
                callback.onDataReady(data)
            } else {
                callback.onLoadFailed(Exception("Image returned empty rawImageData"))
            }
        }

        override fun cleanup() {
        }

        override fun cancel() {
        }

        override fun getDataClass(): Class<ByteBuffer> = ByteBuffer::class.java

        override fun getDataSource(): DataSource = DataSource.LOCAL
    }

    /**
     * [ImageKey] is a simple implementation of [Key] for [Image] caching.
     * Keys are compared by the sha256 digest of the image's raw data.
     */
    class ImageKey(model: Image) : Key {

        /**
         * Lazy, so the raw data is hashed at most once and only when the key is compared, hashed
         * or written to the disk cache.
         */
        val key: ByteArray by lazy { model.sha256() }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(key)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // This is an exact class match, so a subclass instance is never equal to an ImageKey.
            if (javaClass != other?.javaClass) return false

            other as ImageKey

            return key.contentEquals(other.key)
        }

        override fun hashCode(): Int {
            // Uses the digest contents as the hash. Equal keys share the same digest, so
            // this agrees with equals.
            return key.contentHashCode()
        }
    }
}
