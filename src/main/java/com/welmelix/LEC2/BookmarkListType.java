/*
 * Gson TypeToken that keeps the full generic type List<Bookmark>.
 */
package com.welmelix.LEC2;

import java.util.List;

class BookmarkListType extends com.google.gson.reflect.TypeToken<List<Bookmark>> {}
