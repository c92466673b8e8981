/*
 * Declares the item holder that binds Comment values through BaseItemHolder, with no members of
 * its own.
 */
package com.syvazo.taichi.media.adapter;

import com.syvazo.taichi.models.Comment;

import holder.BaseItemHolder;

class MediaCommentAdapter$ItemHolder extends BaseItemHolder<Comment> {
}
