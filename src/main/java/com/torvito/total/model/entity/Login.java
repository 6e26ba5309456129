package com.torvito.total.model.entity;

/**
 * The login reply as the older screens import it. It adds nothing to the module's Login: the
 * static getInstance/setInstance and the nested beans are inherited, so both names reach the one
 * session that the login screen stores.
 */
public class Login extends com.torvito.modulebase.network.entity.respond.Login {
}
