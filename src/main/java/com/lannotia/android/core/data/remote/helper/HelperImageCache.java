/*
 * Loads an image from a Uri with Coil and hands the decoded Drawable to an optional view and an
 * optional listener. Callers fill an ImageOptions with chained setters, then call loadImage
 * through the static wrapper or the Companion. The Companion builds a request whose target sends
 * the result to both receivers. It turns off the disk cache when forceRefresh is set and adds a
 * circle crop when roundImage is set. The request is queued, the call returns at once, and
 * failures are only logged.
 */
package com.lannotia.android.core.data.remote.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;
import coil.target.Target;
import coil.transform.CircleCropTransformation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class HelperImageCache {

    public static final Companion Companion = new Companion(null);

    /**
     * Companion.loadImage as a static member, the form Kotlin callers use (HelperImageCache.loadImage).
     */
    public static final void loadImage(Context context, Uri uri, ImageOptions optionsImage) {
        Companion.loadImage(context, uri, optionsImage);
    }

    public interface OnImageListener {
        void onImageLoaded(Drawable drawable);
    }

    /**
     * Every setter returns this, so options chain as new
     * ImageOptions().setImageView(v).setRoundImage(true). Both flags default to false and both
     * receivers to null, so a bare instance loads the image and delivers it nowhere.
     */
    public static final class ImageOptions implements Serializable {

        private boolean forceRefresh;

        private OnImageListener onImageListener;

        private AppCompatImageView imageView;

        private boolean roundImage;


        public final AppCompatImageView getImageView() {
            return imageView;
        }

        public final OnImageListener getOnImageListener() {
            return onImageListener;
        }

        public final boolean getRoundImage() {
            return roundImage;
        }

        public final boolean getForceRefresh() {
            return forceRefresh;
        }

        public final ImageOptions setOnImageListener(OnImageListener onImageListener) {
            this.onImageListener = onImageListener;
            return this;
        }

        public final ImageOptions setImageView(AppCompatImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public final ImageOptions setRoundImage(boolean roundImage) {
            this.roundImage = roundImage;
            return this;
        }

        public final ImageOptions setForceRefresh(boolean forceRefresh) {
            this.forceRefresh = forceRefresh;
            return this;
        }
    }

    public static final class Companion {

        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void loadImage(Context context, Uri uri, ImageOptions optionsImage) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(optionsImage, "optionsImage");

            // A fresh ImageLoader is built on each call, so loads made through separate calls do
            // not share one loader's memory cache.
            ImageLoader imageLoader = new ImageLoader.Builder(context).build();

            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context).data(uri).target(new Target() {
                @Override
                public void onError(Drawable drawable) {
                    // Only the Uri path is logged here. Neither the view nor the listener is told
                    // of a failure.
                    Log.e("LANNOTIA_CORE", Intrinsics.stringPlus("Error loading: ", uri.getPath()));
                }

                @Override
                public void onStart(Drawable drawable) {

                }

                @Override
                public void onSuccess(Drawable result) {
                    Intrinsics.checkNotNullParameter(result, "result");

                    // The view is updated before the listener runs, so the listener sees the view
                    // already showing the image. A null view or listener is skipped.
                    AppCompatImageView imageView = optionsImage.getImageView();
                    if (imageView != null)
                        imageView.setImageDrawable(result);

                    OnImageListener onImageListener = optionsImage.getOnImageListener();
                    if (onImageListener != null)
                        onImageListener.onImageLoaded(result);
                }

            });

            // The CachePolicy.DISABLED policy is applied only when forceRefresh is set. Otherwise the
            // builder keeps its default.
            if (optionsImage.getForceRefresh())
                requestBuilder.diskCachePolicy(CachePolicy.DISABLED);

            // Applies a circle crop as the only transformation, cropping to the shorter side. For
            // example, a 200 by 100 image becomes a circle 100 pixels across.
            if (optionsImage.getRoundImage())
                requestBuilder.transformations(new CircleCropTransformation());


            // enqueue runs the request asynchronously and returns immediately. The target
            // callbacks above fire later, once loading finishes or fails.
            imageLoader.enqueue(requestBuilder.build());
        }
    }


}
