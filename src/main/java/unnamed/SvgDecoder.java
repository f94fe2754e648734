/*
 * Glide resource decoder that parses a stream with AndroidSVG and wraps the result in a simple
 * resource. handles() accepts every stream, so Glide tries it on any source it is registered for.
 * A non-SVG stream fails only later, in decode.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/** Glide decoder of an SVG stream (offer icons served as SVG). */
public final class SvgDecoder implements ResourceDecoder<InputStream, SVG> {
    public final int kind;

    public SvgDecoder(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handles(InputStream source, Options options) {
        return true;
    }

    @Override
    public Resource<SVG> decode(InputStream source, int width, int height, Options options) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            // Glide passes SIZE_ORIGINAL when no target size is known. Only a real size overrides
            // the document's own width or height.
            if (width != com.bumptech.glide.request.target.Target.SIZE_ORIGINAL) svg.setDocumentWidth(width);
            if (height != com.bumptech.glide.request.target.Target.SIZE_ORIGINAL) svg.setDocumentHeight(height);
            return new SimpleResource<>(svg);
        } catch (SVGParseException e) {
            // Parse errors are rethrown as IOException, the checked type the decoder interface
            // declares, so Glide sees a failed load.
            throw new IOException("Cannot load SVG from stream", e);
        }
    }
}
