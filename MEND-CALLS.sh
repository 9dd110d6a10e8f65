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
sed -i -E 's/\bNetworkUtils\.isNetworkAvailable\(/NetworkUtils.isConnected(/g' "$@"
# util.FileUtils: the storage code's names for the members FileUtils has
sed -i -E \
 -e 's/\bFileUtils\.(exists|isFileExists|isExist|isValidPath)\(/FileUtils.fileExists(/g' \
 -e 's/\bFileUtils\.(createFile|prepareFile|ensureFile)\(/FileUtils.createParentDirs(/g' \
 -e 's/\bFileUtils\.(writeFile|writeString)\(/FileUtils.writeText(/g' \
 -e 's/\bFileUtils\.(readFile|readFileAsString|decryptFile)\(/FileUtils.readTextOrAlternate(/g' \
 -e 's/\bFileUtils\.(deleteDir|deleteFolder|deletePath|removePath|deleteRecursively|delete)\(/FileUtils.deleteDirectory(/g' \
 -e 's/\bFileUtils\.(removeFile|deleteAudioFile)\(/FileUtils.deleteFile(/g' \
 -e 's/\bFileUtils\.clearDirectory\(/FileUtils.deleteContents(/g' \
 -e 's/\bFileUtils\.copyFolder\(/FileUtils.copyDirectory(/g' \
 -e 's/\bFileUtils\.copy\(/FileUtils.copyFile(/g' \
 -e 's/\bFileUtils\.(move|moveFile)\(/FileUtils.renameFile(/g' \
 -e 's/\bFileUtils\.createDirectory\(/FileUtils.ensureDir(/g' \
 -e 's/\bFileUtils\.saveBitmapToPath\(/FileUtils.saveBitmap(/g' \
 "$@"
sed -i -E \
 -e 's/\bFileUtils\.loadBitmap\(/FileUtils.loadAssetBitmap(/g' \
 -e 's/\bFileUtils2\.(decodeBitmap|loadBitmap|readBitmap|getBitmap)\(/FileUtils2.decodeFile(/g' \
 -e 's/\bFileUtils2\.(scanFile|notifyGallery|notifyMediaScanner|refreshGallery|saveImageToGallery)\(/FileUtils2.scanMediaFile(/g' \
 -e 's/\bFileUtils2\.fileToBase64\(/FileUtils2.encodeFileToBase64(/g' \
 "$@"
sed -i -E -e 's/\b(audioRecorder|recorder|mAudioRecorder)\.startRecord\(/\1.start(/g' -e 's/\b(audioRecorder|recorder|mAudioRecorder)\.stopRecording\(\)/\1.stop()/g' "$@"
sed -i -E -e 's/\bAppContextHolder\.(get|getAppContext)\(\)/AppContextHolder.getContext()/g' -e 's/\bAppContextHolder\.getResourceFormatVersion\(\)/AppContextHolder.getResFormatVersion()/g' "$@"
sed -i -E \
 -e 's/\bAppExecutors\.getInstance\(\)\.getExecutors\(\)\.(callbackExecutor|mainThread)\(\)/AppExecutors.getInstance().getMainThread()/g' \
 -e 's/\bAppExecutors\.getInstance\(\)\.(getExecutors\(\)\.(diskIO|background)\(\)|executors\(\)\.backgroundExecutor\(\)|getExecutor\(\)|getThreadPool\(\)\.getExecutor\(\))/AppExecutors.getInstance().getDiskIO()/g' \
 "$@"
# LogUtils: one set of names (log, logDebug, logError, ...)
sed -i -E \
 -e 's/\bLogUtils\.(debug|info|e|d|i|v|a|w|print|printLog|printObject|printValue|error|warn|trace|logObject|logWithData|logValues|logValue|logData|logWithTag|logTagged|logMessage|recordEvent|recordEventWithData|logLong)\(/LogUtils.logDebug(/g' \
 -e 's/\bLogUtils\.exception\(/LogUtils.logError(/g' \
 "$@"
