// Stand-in for Matisse (com.zhihu.matisse, not served): how a picker loads its images. The album screen the
// picker hands on to loads them itself, so nothing is asked of an engine.
package com.zhihu.matisse.engine

interface ImageEngine
