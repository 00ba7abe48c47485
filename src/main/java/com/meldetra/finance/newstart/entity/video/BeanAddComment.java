package com.meldetra.finance.newstart.entity.video;

/**
 * Reply to adding a video comment; callers only act on its arrival.
 */
public class BeanAddComment {
}
