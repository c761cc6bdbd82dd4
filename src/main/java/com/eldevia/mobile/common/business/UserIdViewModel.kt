/*
 * Empty view model emitted by UserIdUseCase; it carries no data.
 */
package com.eldevia.mobile.common.business

class UserIdViewModel
