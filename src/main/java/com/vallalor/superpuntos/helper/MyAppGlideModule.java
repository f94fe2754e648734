package com.vallalor.superpuntos.helper;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;

import java.io.InputStream;

import unnamed.BaseGlideModule;
import unnamed.ComponentRegistry;
import unnamed.SvgDecoder;
import unnamed.SvgDocument;
import unnamed.SvgDrawableTranscoder;

/**
 * Registers SVG support: the decoder turns an InputStream into an SvgDocument, and the transcoder
 * turns that into a PictureDrawable.
 */
public class MyAppGlideModule extends BaseGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, ComponentRegistry registry) {
        registry.register(SvgDocument.class, PictureDrawable.class, new SvgDrawableTranscoder(19));
        registry.append("legacy_append", InputStream.class, SvgDocument.class, new SvgDecoder(1));
    }
}
