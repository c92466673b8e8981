/*
 * Event carrying the selected GrassCourse, which must not be null.
 */
package com.syvazo.taichi.models.rxbusevent

class SelectCourseEvent(val course: GrassCourse)
