// Stand-in for Matisse (com.zhihu.matisse, not served): the engine for pickers that load with Glide (as the
// album screen does).
package com.zhihu.matisse.engine.impl

import com.zhihu.matisse.engine.ImageEngine

class GlideEngine : ImageEngine
