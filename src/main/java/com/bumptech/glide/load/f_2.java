package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface f_2<T, Z> {

    /**
     * Tells whether this decoder accepts the source under the given options. b does the decode at
     * the requested width and height.
     */
    boolean a(T source, Options options) throws IOException;

    Resource<Z> b(T source, int width, int height, Options options) throws IOException;

}
