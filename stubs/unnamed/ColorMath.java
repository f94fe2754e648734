// Stand-in for Compose UI color-space matrix helpers (renamed): 3x3 matrices stored column by column.
package unnamed;

public final class ColorMath {
    public static float[] multiply(float[] a, float[] b) {
        float[] r = new float[9];
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++)
                for (int k = 0; k < 3; k++) r[j * 3 + i] += a[k * 3 + i] * b[j * 3 + k];
        return r;
    }

    /** The library's inverse3x3, under the name the code gives it (GammaRgbColorSpace maps back with it). */
    public static float[] transpose(float[] m) {
        return inverse(m);
    }

    /** Bradford adaptation from white point src to dst (XYZ), as applied to XYZ vectors. */
    public static float[] chromaticAdaptation(float[] bradford, float[] src, float[] dst) {
        float[] s = mulVec(bradford, src), d = mulVec(bradford, dst);
        float[] scale = {d[0] / s[0], 0, 0, 0, d[1] / s[1], 0, 0, 0, d[2] / s[2]};
        return multiply(inverse(bradford), multiply(scale, bradford));
    }

    static float[] mulVec(float[] m, float[] v) {
        return new float[] {m[0] * v[0] + m[3] * v[1] + m[6] * v[2], m[1] * v[0] + m[4] * v[1] + m[7] * v[2], m[2] * v[0] + m[5] * v[1] + m[8] * v[2]};
    }

    static float[] inverse(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        float A = e * i - f * h, B = f * g - d * i, C = d * h - e * g, det = a * A + b * B + c * C;
        return new float[] {A / det, B / det, C / det, (c * h - b * i) / det, (a * i - c * g) / det, (b * g - a * h) / det,
            (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det};
    }
}
