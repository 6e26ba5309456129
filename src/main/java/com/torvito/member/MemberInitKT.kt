/*
 * Declares MemberInitKT as a singleton object with no members or state.
 */
package com.torvito.member

object MemberInitKT
