package com.bumptech.glide.load;

import i2.v_2;

import java.io.IOException;

public interface f_2<T, Z> {

    /**
     * Tells whether this decoder accepts the source under the given options. b does the decode at
     * the requested width and height.
     */
    boolean a(T source, g2.e_2 options) throws IOException;

    v_2<Z> b(T source, int width, int height, g2.e_2 options) throws IOException;

}
