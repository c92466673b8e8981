/*
 * Initial state of a SubscribableAction before execute; it carries no model.
 */
package app.action

class IdleState<out M> : ActionState<M>()
