#!/bin/sh
# Mends call forms to the one set of names of the shared classes (issue 5). Run on java files:
#   sh MEND.sh FILE...
sed -i -E \
 -e 's/\bToastUtils\.(showErrorToast|showError|showToast|showShort|showMessage|b)\(/ToastUtils.show(/g' \
 "$@"
sed -i -E \
 -e 's/\bIdUtils\.(generateId|a|generate|randomId|createId)\(\)/IdUtils.newId()/g' \
 -e 's/\bEventCodes\.(nextCode|next|generateId|newRequestId|createSessionId)\(\)/EventCodes.nextId()/g' \
 "$@"
sed -i -E \
 -e 's/\bPermissionUtils\.(hasPermission|hasGalleryPermission|isGranted)\(/PermissionUtils.hasPermissions(/g' \
 -e 's/\bPermissionUtils\.(requestPermission|requestGalleryPermission|requestFragmentPermissions)\(/PermissionUtils.requestPermissions(/g' \
 -e 's/\bPermissionUtils\.(check|checkRecordPermission|checkAudioPermission)\(/PermissionUtils.hasRecordPermission(/g' \
 -e 's/\bPermissionUtils\.giveFeedback\(/PermissionUtils.vibrate(/g' \
 "$@"
sed -i -E \
 -e 's/\bLoadingDialog\.(showLoading|showDialog|showWithMessage)\(/LoadingDialog.show(/g' \
 -e 's/\bLoadingDialog\.(dismiss|hide|hideLoading|setEnabled|setVisible|setShowing)\((true|false)\)/LoadingDialog.dismiss()/g' \
 -e 's/\bLoadingDialog\.(dismissLoading|dismissDialog|hideLoading)\(\)/LoadingDialog.dismiss()/g' \
 -e 's/\bLoadingDialog\.(setOnFinishListener|setOnDismissListener)\(/LoadingDialog.setCallback(/g' \
 -e 's/\bLoadingDialog\.(LoadingCallback|OnFinishListener|OnLoadingDismissListener)\b/LoadingDialog.Callback/g' \
 -e 's/\bLoadingDialog\.setBlockBack\(true\)/LoadingDialog.setCancelable(false)/g' \
 -e '/^\s*LoadingDialog\.(setFinishNotify|setAutoDismiss)\(true\);\s*$/d' \
 "$@"
