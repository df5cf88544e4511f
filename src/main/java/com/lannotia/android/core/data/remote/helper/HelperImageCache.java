package com.lannotia.android.core.data.remote.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import d.c_2;
import d.n.b_2;
import d.n.h_2;
import d.p.a;

import g.d0.c.g_2;
import g.d0.c.k_2;

import java.io.Serializable;

public final class HelperImageCache {

    public static final Companion Companion = new Companion(null);

    public interface OnImageListener {
        void onImageLoaded(Drawable drawable);
    }

    /**
     * Builder-style options for loadImage. Every setter returns this so calls can be chained. The
     * flags default to false, and the view and listener default to null.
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

        public Companion(g_2 marker) {
            this();
        }

        /**
         * Builds a new image loader on every call, then starts one request for uri. On success the
         * drawable goes first to the image view and then to the listener, each only if set. On
         * failure only the uri path is logged.
         */
        public final void loadImage(Context context, Uri uri, ImageOptions optionsImage) {
            k_2.e(context, "context");
            k_2.e(uri, "uri");
            k_2.e(optionsImage, "optionsImage");

            c_2 imageLoader = new c_2.a(context).b();

            h_2.a requestBuilder = new h_2.a(context).b(uri).j(new coil.target.b_2() {
                @Override
                public void onError(Drawable drawable) {
                    // Nothing reaches the image view or the listener on error, so callers waiting
                    // on the listener get no callback.
                    Log.e("LANNOTIA_CORE", k_2.k("Error loading: ", uri.getPath()));
                }

                @Override
                public void onStart(Drawable drawable) {

                }

                @Override
                public void onSuccess(Drawable result) {
                    k_2.e(result, "result");

                    AppCompatImageView imageView = optionsImage.getImageView();
                    if (imageView != null)
                        imageView.setImageDrawable(result);

                    OnImageListener onImageListener = optionsImage.getOnImageListener();
                    if (onImageListener != null)
                        onImageListener.onImageLoaded(result);
                }

            });

            // The b_2.DISABLED policy is applied only when forceRefresh is set. Otherwise the
            // builder keeps its default.
            if (optionsImage.getForceRefresh())
                requestBuilder.d(b_2.DISABLED);

            // Applied only when roundImage is set. Otherwise the drawable is delivered as loaded.
            if (optionsImage.getRoundImage())
                requestBuilder.l(new a());


            imageLoader.a(requestBuilder.a());
        }
    }


}
