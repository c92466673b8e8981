/*
 * Wraps one PlanCourseInfo, which defaults to a new PlanCourseInfo when no argument is given.
 */
package com.ixdatia.datasdk.model

data class CustomPlanInfo(
    val plan_course_info: PlanCourseInfo = PlanCourseInfo(),
)
