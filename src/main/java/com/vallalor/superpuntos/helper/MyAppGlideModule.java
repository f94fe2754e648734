/*
 * Registers SVG support with Glide: the decoder turns an InputStream into an SVG, and the
 * transcoder turns that SVG into a PictureDrawable, so SVG sources load as drawables.
 */
package com.vallalor.superpuntos.helper;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;

import java.io.InputStream;

import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import unnamed.SvgDecoder;
import unnamed.SvgDrawableTranscoder;

public class MyAppGlideModule extends AppGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder(19));
        registry.append("legacy_append", InputStream.class, SVG.class, new SvgDecoder(1));
    }
}
