/*
 * Glide transcoder that turns a decoded SVG into a PictureDrawable, the step after SvgDecoder in
 * an SVG load.
 */
package unnamed;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

/** Turns a decoded SVG into a drawable picture for an ImageView. */
public final class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {
    public final int kind;

    public SvgDrawableTranscoder(int kind) {
        this.kind = kind;
    }

    @Override
    public Resource<PictureDrawable> transcode(Resource<SVG> toTranscode, Options options) {
        // renderToPicture draws at the document size, so any width and height set during decoding
        // decide the picture's size.
        Picture picture = toTranscode.get().renderToPicture();
        return new SimpleResource<>(new PictureDrawable(picture));
    }
}
